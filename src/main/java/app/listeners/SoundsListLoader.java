package app.listeners;

import com.gallanex.girl_voiceeffects_voiceeditor_male_female.ui.RelaxingSoundsActivity;
import com.google.firebase.storage.ListResult;
import com.google.firebase.storage.StorageReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Takes the listing of the sounds folder and, for each file in it, asks for its download URL; each
 * URL that arrives adds a row through RelaxingSoundAddedCallback.
 */
public final class SoundsListLoader extends Lambda implements Function1 {

    public final RelaxingSoundsActivity activity;

    public SoundsListLoader(RelaxingSoundsActivity activity) {
        // Arity 1, because invoke takes the single ListResult.
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object listResult) {
        // Covers only the items listed directly in the folder, so an empty folder adds no rows.
        // The URL requests run side by side, so rows may arrive in any order.
        for (StorageReference item : ((ListResult) listResult).items) {
            item.getDownloadUrl().addOnSuccessListener(new FunctionSuccessListener(
                    new RelaxingSoundAddedCallback(activity, item.getName(), System.currentTimeMillis()), 0));
        }
        return Unit.INSTANCE;
    }
}
