/*
 * Stand-in for the asset delivery library's pack state listener (the library can't be had here;
 * obfuscated name kept).
 */
package y1;

import com.google.android.play.core.assetpacks.AssetPackState;

public interface c {
    void onStateUpdate(AssetPackState state);
}
