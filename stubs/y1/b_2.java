/*
 * Stand-in for the asset delivery library's pack manager (the library can't be had here; obfuscated
 * names kept). com.google.android.play.core.assetpacks.c implements it.
 */
package y1;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.assetpacks.d;

import java.util.List;

public interface b_2 {
    /** Fetches the packs. */
    void b(List<String> packNames);

    /** The location of a completed pack, or null. */
    com.google.android.play.core.assetpacks.b_2 c(String packName);

    /** Registers a state listener. */
    void d(c listener);

    /** Removes a pack. */
    void e(String packName);

    /** Cancels the fetches that haven't completed. */
    void f(List<String> packNames);

    /** The packs' states. */
    Task<d> g(List<String> packNames);

    /** Asks to download over mobile data: RESULT_OK or RESULT_CANCELED. */
    Task<Integer> h(Activity activity);

    /** Unregisters a state listener. */
    void i(c listener);
}
