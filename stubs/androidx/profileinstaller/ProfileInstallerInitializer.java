// Stand-in for AndroidX ProfileInstaller's initializer; only its identity is used here.
package androidx.profileinstaller;

public final class ProfileInstallerInitializer {
}
