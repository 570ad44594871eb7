// Stand-in for a shrunk AndroidX Fragment controller: records the operation it is asked to run.
package androidx.fragment.app;

public final class s_2 implements I0_2 {
    /** The last operation executed. */
    public G0_2 executed;

    @Override
    public void a(G0_2 operation) {
        executed = operation;
    }
}
