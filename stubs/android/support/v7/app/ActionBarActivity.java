// Stand-in for appcompat's ActionBarActivity (no served appcompat still holds it): a plain Activity.
package android.support.v7.app;

import android.app.Activity;

public class ActionBarActivity extends Activity
{
}
