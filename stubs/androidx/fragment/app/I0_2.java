// Stand-in for a shrunk AndroidX Fragment controller that executes fragment operations.
package androidx.fragment.app;

public interface I0_2 {
    void a(G0_2 operation);
}
