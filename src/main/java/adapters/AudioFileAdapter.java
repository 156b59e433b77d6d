/*
 * Shows the collection's audio files in a RecyclerView, one row each. The constructor keeps the
 * list, context and listener as given. onCreateViewHolder inflates item_audio_file and the Holder
 * looks up its two views once. onBindViewHolder fills a row for its position, and a tap on the
 * menu button passes that row's File and the button itself to the listener.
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

import java.io.File;
import java.util.List;

import app.model.AudioFile;

/**
 * One row per collection file: its name and a menu button that opens the file's menu.
 */
public final class AudioFileAdapter extends RecyclerView.Adapter<AudioFileAdapter.Holder> {
    private final List<AudioFile> files;
    private final Context context;
    private final FileMenuListener listener;

    public AudioFileAdapter(List<AudioFile> files, Context context, FileMenuListener listener) {
        this.files = files;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_audio_file, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // The File is read when the row is bound, so a recycled holder always reports the file it
        // currently shows.
        File file = files.get(position).file;
        holder.fileName.setText(file.getName());
        // setOnClickListener replaces the previous listener, so rebinding a recycled row never
        // leaves a handler for its old file behind.
        holder.menuBtn.setOnClickListener(v -> listener.showFileMenu(file, holder.menuBtn));
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        final TextView fileName;
        final ImageView menuBtn;

        Holder(View itemView) {
            super(itemView);
            fileName = itemView.findViewById(R.id.fileName);
            menuBtn = itemView.findViewById(R.id.menuBtn);
        }
    }
}
