// Stand-in for the support library's fragment activity (android.support.v4.app.FragmentActivity,
// obfuscated as ac). The platform Activity and FragmentManager do the work.
package android.support.v4.app;

import android.app.Activity;
import android.app.Fragment;

public class ac extends Activity {

    public SupportFragmentManager getSupportFragmentManager() {
        return new SupportFragmentManager();
    }

    /** Stand-in for the support FragmentManager: a(id) is findFragmentById. */
    public class SupportFragmentManager {
        public Fragment a(int id) {
            return getFragmentManager().findFragmentById(id);
        }
    }
}
