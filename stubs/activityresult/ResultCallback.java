// Stand-in for AndroidX Activity's result callback, which the host calls with a launched activity's result.
package activityresult;

public interface ResultCallback {
    void onResult(Object result);
}
