// Stand-in for a piece of the host, not part of the app: Robolectric 4.18.1's WallpaperManager
// shadow names this class, which Android SDK 35 lacks, so WallpaperManager.getInstance fails
// without it. It is compiled with the tests only and needs no members.
package android.app.wallpaper;

public class WallpaperDescription {
}
