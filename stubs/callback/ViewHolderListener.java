// Stands in for the image viewer's page-holder listener (named callback.ViewHolderListener in this tree):
// told when a page holder is clicked; the tree passes none.
package callback;

public interface ViewHolderListener {
    void onViewHolderClick(Object holder);
}
