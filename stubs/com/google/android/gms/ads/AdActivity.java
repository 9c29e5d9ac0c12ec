// Stand-in for the ads SDK's AdActivity (the SDK is not served): the activity a full-screen ad runs in.
package com.google.android.gms.ads;

import android.app.Activity;

public class AdActivity extends Activity {
}
