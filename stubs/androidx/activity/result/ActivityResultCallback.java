// Stand-in for AndroidX Activity's ActivityResultCallback, which the host calls with a launched activity's result.
package androidx.activity.result;

public interface ActivityResultCallback {
    void onActivityResult(Object result);
}
