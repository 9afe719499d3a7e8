/*
 * Bundles options for launching a view: an always-true enabled flag, an ACTION_VIEW intent, a
 * holder box and settable ActivityOptions.
 */
package app.launch;

import app.support.HolderBox;

import android.app.ActivityOptions;
import android.content.Intent;

public final class ViewLaunchOptions {
    public final boolean enabled = true;
    public final Intent viewIntent = new Intent("android.intent.action.VIEW");
    public final HolderBox holder = new HolderBox(19);
    public ActivityOptions activityOptions;
}
