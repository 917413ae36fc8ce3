/* Stand-in for the co.lujun.androidtagview library: holds the tag listener that TagContainerLayout calls. */
package co.lujun.androidtagview;

public class TagView {

    public interface OnTagClickListener {
        void onTagClick(int position, String text);

        void onTagLongClick(int position, String text);

        void onTagCrossClick(int position);
    }
}
