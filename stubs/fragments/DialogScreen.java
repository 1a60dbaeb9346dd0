// Stand-in for AndroidX Fragment's DialogFragment.
package fragments;

public class DialogScreen {
    public boolean showsDialog;
}
