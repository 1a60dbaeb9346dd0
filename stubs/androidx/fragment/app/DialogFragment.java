// Stand-in for AndroidX Fragment's DialogFragment.
package androidx.fragment.app;

public class DialogFragment {
    public boolean showsDialog;
}
