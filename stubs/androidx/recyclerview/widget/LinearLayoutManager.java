// Stand-in for androidx.recyclerview's LinearLayoutManager (served only as an AAR); the stand-in RecyclerView stacks its rows itself.
package androidx.recyclerview.widget;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public LinearLayoutManager(android.content.Context context) {
    }
}
