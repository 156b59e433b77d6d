/*
 * Shows the relaxing sounds in a RecyclerView, one row each, from a list that the constructor
 * keeps as given. onCreateViewHolder inflates item_relaxing_sound and the Holder looks up its two
 * views once. onBindViewHolder sets a row's name, and a tap on its play button passes the sound's
 * URL and that button to the listener, which starts or stops playback.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gallanex.girl_voiceeffects_voiceeditor_male_female.R;

import java.util.List;

import app.model.RelaxingSound;

/**
 * One row per relaxing sound: its name and a play button that starts or stops it.
 */
public final class SoundsAdapter extends RecyclerView.Adapter<SoundsAdapter.Holder> {
    private final List<RelaxingSound> sounds;
    private final Context context;
    private final SoundItemListener listener;

    public SoundsAdapter(List<RelaxingSound> sounds, Context context, SoundItemListener listener) {
        this.sounds = sounds;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_relaxing_sound, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        RelaxingSound sound = sounds.get(position);
        holder.soundName.setText(sound.name);
        // The sound is read at bind time and each bind replaces the button's old listener, so a
        // recycled row plays the sound it now shows.
        holder.playBtn.setOnClickListener(v -> listener.togglePlayback(sound.url, holder.playBtn));
    }

    @Override
    public int getItemCount() {
        return sounds.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        final TextView soundName;
        final ImageView playBtn;

        Holder(View itemView) {
            super(itemView);
            soundName = itemView.findViewById(R.id.soundName);
            playBtn = itemView.findViewById(R.id.playBtn);
        }
    }
}
