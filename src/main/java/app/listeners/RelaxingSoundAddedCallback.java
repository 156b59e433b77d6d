/*
 * Callback that builds a RelaxingSound from the captured timestamp, the captured file name and the
 * received Uri, appends it to the activity's list and refreshes the adapter.
 */
package app.listeners;

import com.gallanex.girl_voiceeffects_voiceeditor_male_female.ui.RelaxingSoundsActivity;

import app.model.RelaxingSound;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RelaxingSoundAddedCallback extends Lambda implements Function1 {

    public final RelaxingSoundsActivity activity;

    public final String fileName;

    public final long timestamp;

    public RelaxingSoundAddedCallback(RelaxingSoundsActivity activity, String fileName, long timestamp) {
        super(1);
        this.activity = activity;
        this.fileName = fileName;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke(Object uri) {
        // String.valueOf stores a null fileName as "null", while a null uri makes toString throw.
        activity.sounds.add(new RelaxingSound(timestamp, String.valueOf(fileName), uri.toString()));
        activity.adapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }

}
