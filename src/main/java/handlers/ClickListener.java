package handlers;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.gallanex.girl_voiceeffects_voiceeditor_male_female.appClass.AppClass;
import com.gallanex.girl_voiceeffects_voiceeditor_male_female.ui.PrivacyPolicyWebView;

/**
 * Maps a fixed index to one action: 3 is the main screen's sponsored button, 4 the consent
 * screen's policy link.
 */
public final class ClickListener implements View.OnClickListener
{
    public final int index;
    public final Activity activity;

    public ClickListener(Activity activity, int index)
    {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        // Any index other than 3 or 4 does nothing.
        switch (index)
        {
            // Opens the remote ad_url in a browser; until remote config has given it, nothing.
            case 3:
                if (AppClass.adUrl != null) {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppClass.adUrl)));
                }
                break;
            case 4:
                // Opens the policy inside the app as a new screen on top of the current one.
                activity.startActivity(new Intent(activity, PrivacyPolicyWebView.class));
                break;
        }
    }
}
