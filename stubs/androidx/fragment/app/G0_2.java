// Stand-in for a shrunk AndroidX Fragment operation; only passed around here.
package androidx.fragment.app;

public final class G0_2 {
}
