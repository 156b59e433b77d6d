/*
 * Connects six main menu cards to one onClick that is keyed by the number each ActionClickListener
 * carries. Each case calls into MainActivity: five open a screen through openActivity, and one
 * starts a system picker for audio with pickAudioRequestCode; every case then logs an event
 * through logEvent. The constructor maps the views and sets dirty bit 0x2, and the first
 * executeBindings attaches all six listeners. setActivity supplies the activity, and clicks made
 * while it is null are ignored.
 */
package app.databinding;

import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.gallanex.girl_voiceeffects_voiceeditor_male_female.R;
import com.gallanex.girl_voiceeffects_voiceeditor_male_female.ui.MainActivity;
import com.gallanex.girl_voiceeffects_voiceeditor_male_female.ui.MyCollection;
import com.gallanex.girl_voiceeffects_voiceeditor_male_female.ui.RecordAudio;
import com.gallanex.girl_voiceeffects_voiceeditor_male_female.ui.RelaxingSoundsActivity;
import com.gallanex.girl_voiceeffects_voiceeditor_male_female.ui.TextToVoice;
import com.gallanex.girl_voiceeffects_voiceeditor_male_female.ui.VoiceMessage;
import app.callback.ActionClickListener;

public final class MainActivityBindingImpl extends MainActivityBinding implements ActionClickListener.ClickActionHandler {

  public final ActionClickListener textToVoiceCardListener;
  public final ActionClickListener myCollectionCardListener;
  public final ActionClickListener openAudioCardListener;
  public final ActionClickListener relaxingSoundCardListener;
  public final ActionClickListener voiceMessageCardListener;
  public final ActionClickListener recordCardListener;
  /**
   * Starts with every bit set and is overwritten in the constructor; each access takes the lock on
   * this.
   */
  public long dirtyFlags = -1L;

  /**
   * Slots 0 to 6 are not listed: slot 0 is the ScrollView and slots 1 to 6 are the cards, which
   * the constructor takes and whose tags it clears.
   */
  public static final SparseIntArray viewIdToIndex = new SparseIntArray();

  static {
    viewIdToIndex.put(R.id.verticalDivider, 7);
    viewIdToIndex.put(R.id.ivRecordBg, 8);
    viewIdToIndex.put(R.id.ivRecord, 9);
    viewIdToIndex.put(R.id.recordAudioDivider, 10);
    viewIdToIndex.put(R.id.tvRecord, 11);
    viewIdToIndex.put(R.id.btnSponsored, 12);
    viewIdToIndex.put(R.id.ivOpenAudioBg, 13);
    viewIdToIndex.put(R.id.ivOpenAudio, 14);
    viewIdToIndex.put(R.id.tvOpenAudio, 15);
    viewIdToIndex.put(R.id.ivVoiceMessageBg, 16);
    viewIdToIndex.put(R.id.ivVoiceMessage, 17);
    viewIdToIndex.put(R.id.tvVoiceMessage, 18);
    viewIdToIndex.put(R.id.ivMyCollectionBg, 19);
    viewIdToIndex.put(R.id.ivMyCollection, 20);
    viewIdToIndex.put(R.id.tvMyCollection, 21);
    viewIdToIndex.put(R.id.horizontalDivider, 22);
    viewIdToIndex.put(R.id.nativeAdParentLayout, 23);
    viewIdToIndex.put(R.id.nativeAdFrameLayout, 24);
    viewIdToIndex.put(R.id.tvAdisLoading, 25);
    viewIdToIndex.put(R.id.ivAdLabel, 26);
    viewIdToIndex.put(R.id.ivRelaxingSoundBg, 27);
    viewIdToIndex.put(R.id.ivRelaxingSound, 28);
    viewIdToIndex.put(R.id.RelaxingSoundDivider, 29);
    viewIdToIndex.put(R.id.tvRelaxingSound, 30);
    viewIdToIndex.put(R.id.ivTextToVoiceBg, 31);
    viewIdToIndex.put(R.id.ivTextToVoice, 32);
    viewIdToIndex.put(R.id.ttvDivider, 33);
    viewIdToIndex.put(R.id.tvTextToVoice, 34);
    viewIdToIndex.put(R.id.nativeAdSecondParentLayout, 35);
    viewIdToIndex.put(R.id.nativeAdSecondFrameLayout, 36);
    viewIdToIndex.put(R.id.tvSecondAdisLoading, 37);
    viewIdToIndex.put(R.id.ivSecondAdLabel, 38);
    }

  public MainActivityBindingImpl(DataBindingComponent component, View root) {
    // 39 is the array size, for slots 0 through 38.
    this(component, root, ViewDataBinding.mapBindings(root, 39, viewIdToIndex));
  }

  private MainActivityBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
    // Card slots are record 1, openAudio 2, voiceMessage 3, myCollection 4, relaxingSound 5 and
    // textToVoice 6, the same numbers the listeners below pass to onClick.
    super(component, root, ((MaterialCardView) bindings[4]), ((MaterialCardView) bindings[2]), ((MaterialCardView) bindings[1])
        , ((MaterialCardView) bindings[5]), ((View) bindings[12]), ((MaterialCardView) bindings[6])
        , ((MaterialCardView) bindings[3]), ((FrameLayout) bindings[24]), ((ConstraintLayout) bindings[23]), ((ScrollView) bindings[0])
        , ((TextView) bindings[25]));

    this.myCollectionCard.setTag(null);
    this.openAudioCard.setTag(null);
    this.recordCard.setTag(null);
    this.relaxingSoundCard.setTag(null);
    this.textToVoiceCard.setTag(null);
    this.voiceMessageCard.setTag(null);
    this.scrollView.setTag(null);
    // Stores this binding on the root under R.id.dataBinding so it can be found from the view.
    root.setTag(R.id.dataBinding, this);
    
    // The id decides which onClick case runs.
    this.textToVoiceCardListener = new ActionClickListener(this, 6);
    this.myCollectionCardListener = new ActionClickListener(this, 4);
    this.openAudioCardListener = new ActionClickListener(this, 2);
    this.relaxingSoundCardListener = new ActionClickListener(this, 5);
    this.voiceMessageCardListener = new ActionClickListener(this, 3);
    this.recordCardListener = new ActionClickListener(this, 1);
    synchronized (this) {
      // 0x2 tells the first executeBindings to attach the six listeners.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Copying and clearing under the lock keeps any bit raised during this pass for the next
      // one.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
      // Runs only on the first pass after construction, since the constructor is the only place
      // that sets 0x2.
      this.myCollectionCard.setOnClickListener(this.myCollectionCardListener);
      this.openAudioCard.setOnClickListener(this.openAudioCardListener);
      this.recordCard.setOnClickListener(this.recordCardListener);
      this.relaxingSoundCard.setOnClickListener(this.relaxingSoundCardListener);
      this.textToVoiceCard.setOnClickListener(this.textToVoiceCardListener);
      this.voiceMessageCard.setOnClickListener(this.voiceMessageCardListener);
    }
  }

  // Clicks Handlers
  @Override
  public final void onClick(int sourceId) {
    MainActivity mainActivity;
    // Each case reads mActivity again and does nothing when it is null.
    switch (sourceId) {
      case 1:
        mainActivity = this.mActivity;
        if (mainActivity != null) {
          mainActivity.openActivity(RecordAudio.class);

            //open other activity here for voice recording
          mainActivity.logEvent("RecordAudio_Activity_Visit");
        }
        break;
      case 2:
        mainActivity = this.mActivity;
        if (mainActivity != null) {

            //to access files/audios from particular storage
          Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
          intent.setType("audio/*");
          mainActivity.startActivityForResult(intent, mainActivity.pickAudioRequestCode);

          mainActivity.logEvent("PickAudio_Activity_Visit");
        }
        break;
      case 3:
        mainActivity = this.mActivity;
        if (mainActivity != null) {
          mainActivity.openActivity(VoiceMessage.class);

            //open other activity here audio message support
          mainActivity.logEvent("Voice Message_Activity_Visit");
        }
        break;
      case 4:
        mainActivity = this.mActivity;
        if (mainActivity != null) {
          mainActivity.openActivity(MyCollection.class);

          mainActivity.logEvent("MyCollection_Activity_Visit");

        }
        break;
      case 5:
        mainActivity = this.mActivity;
        if (mainActivity != null) {
          mainActivity.openActivity(RelaxingSoundsActivity.class);

            //open other activity here for relaxing sound
          mainActivity.logEvent("Relaxing_Sounds_Activity_Visit");
        }
        break;
      case 6:
        mainActivity = this.mActivity;
        if (mainActivity != null) {
          mainActivity.openActivity(TextToVoice.class);

            //open other activity here for text to audio support
          mainActivity.logEvent("Text_To_Voice_Activity_Visit");
        }
        break;
    }
  }

  @Override
  public final void setActivity(MainActivity mainActivity) {
    this.mActivity = mainActivity;
    synchronized (this) {
      // Only 0x1 is raised, and executeBindings ignores it. No rebinding is needed because
      // onClick reads mActivity when a card is clicked.
      dirtyFlags |= 0x1L;
    }
    // notifyChange tells all property observers of the change, and requestRebind schedules a
    // binding pass.
    notifyChange();
    requestRebind();
  }
}
