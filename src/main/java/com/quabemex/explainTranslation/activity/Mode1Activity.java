/*
 * Runs a two-sided speech translation screen. Pressing one of two buttons starts a WAV recording;
 * pressing it again stops the recorder and uploads the file to TranslateViewModel.translate, with
 * the two language names and a side number of 1 or 2. The view model's primary and secondary
 * results fill the matching text views, switch audio between speakerphone and earpiece, and speak
 * the translated text after a 500 ms pause on a new thread. The shared recording flag, together
 * with mineActive and herActive, blocks the other button while one side records. During a
 * recording the status listener streams bytes to WebSocketService, feeds the waveform view and
 * drives a one-second Rx clock.
 */
package com.quabemex.explainTranslation.activity;

import app.adapter.MessageAdapter2;
import app.audio.BluetoothScoController;
import app.audio.PairLists;
import app.audio.PairListsCompat;
import app.audio.TextToSpeechHelper;
import app.util.AppUtils;
import app.util.FloatAnimator;
import app.viewmodel.TranslateViewModel;

import recorder.AudioRecorder;
import recorder.RecordStatusListener;

import android.animation.Animator;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaRecorder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.quabemex.explainTranslation.R;
import com.quabemex.explainTranslation.WebSocketService;
import com.quabemex.explainTranslation.base.BaseActivity;
import com.quabemex.explainTranslation.base.BaseApplication;
import com.quabemex.explainTranslation.bean.Mode1RequestBean;
import com.quabemex.explainTranslation.bean.ModeSpeakBean;
import com.quabemex.explainTranslation.databinding.AcMode1Binding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

import rx.android.schedulers.AndroidSchedulers;

public class Mode1Activity extends BaseActivity<AcMode1Binding> {
  private AudioRecorder recorder;
  private AudioRecorder.RecordConfig2 recordConfig;
  private File audioFile;

  private ProgressDialog progressDialog;

  private PopupWindow settingPopup;
  private FloatAnimator pulseAnimator;

  private MessageAdapter2 meAdapter, herAdapter;
  /**
   * Each index selects an entry in the spinner list, languageNames and languageCodes, which have
   * two entries each, so the valid values are 0 and 1. The starting values 0 and 1 match the
   * initial spinner selections.
   */
  private int meLangIndex = 0, herLangIndex = 1;
  /**
   * One flag is shared by both buttons, so the second press of whichever side started the
   * recording ends it.
   */
  private boolean recording = false;
  private List meMessages = new ArrayList<>();

  private List herMessages = new ArrayList<>();
  private boolean mineActive = false;
  private boolean herActive = false;
  private TranslateViewModel viewModel;
  private TextToSpeechHelper ttsHelper;
  private String meLang, herLang;
  /**
   * languageNames go into the translate request and languageCodes go to setVoiceByName. Both must
   * keep the order of the spinner items, so that one index means the same language in all three
   * lists.
   */
  private List languageNames = PairLists.of("Mandarin Chinese", "English");
  private List languageCodes = PairListsCompat.of("zh", "en");
  /**
   * dimAlpha holds the last window alpha that was applied. alphaFlipped picks which way the next
   * dim animation runs.
   */
  private float dimAlpha = 1.0f;
  private boolean alphaFlipped = false;

  private Subscription timerSubscription;
  /**
   * Goes up by 1000 on each timer tick and is reset to 0 when the recorder reports a stop.
   */
  private long elapsedMillis;

   @Override
  public int getLayoutId() {
    return R.layout.ac_mode1;
  }

   @Override
  public void initViews() {
    viewModel = new ViewModelProvider(this).get(TranslateViewModel.class);

    ((AcMode1Binding) binding).toolbarTitle.setText("对话模式");
    ((AcMode1Binding) binding).toolbar.setNavigationIcon(getResources().getDrawable(R.mipmap.icon_fanhui));
    ((AcMode1Binding) binding).toolbar.setNavigationOnClickListener(v -> onBackClicked(v));

    settingPopup = new PopupWindow(this);
    pulseAnimator = new FloatAnimator();
    // The controller is a local variable, but the observers and click lambdas below capture it and
    // keep using it after initViews returns.
    BluetoothScoController bluetoothScoController = new BluetoothScoController(this);
    bluetoothScoController.logDevices();
    ttsHelper = new TextToSpeechHelper();
    // TTS is set up here because every speak path below calls this helper.
    ttsHelper.initTts(this);
    List list = new ArrayList<>();
    list.add("中文");
    list.add("英文");
    // Both spinners share this adapter. The item order must match languageNames and languageCodes.
    ArrayAdapter arrayAdapter = new ArrayAdapter<>(this, androidx.appcompat.R.layout.support_simple_spinner_dropdown_item, list);
    ((AcMode1Binding) binding).spinnerMe.setAdapter(arrayAdapter);
    ((AcMode1Binding) binding).spinnerHer.setAdapter(arrayAdapter);

    ((AcMode1Binding) binding).spinnerMe.setSelection(meLangIndex);
    ((AcMode1Binding) binding).spinnerHer.setSelection(herLangIndex);

    ((AcMode1Binding) binding).spinnerMe.setPadding(0, 0, 0, 0);
    ((AcMode1Binding) binding).spinnerHer.setPadding(0, 0, 0, 0);

    meAdapter = new MessageAdapter2(meMessages, this);
    herAdapter = new MessageAdapter2(herMessages, this);
    ((AcMode1Binding) binding).recycler1.setLayoutManager(new LinearLayoutManager(this));
    ((AcMode1Binding) binding).recycler2.setLayoutManager(new LinearLayoutManager(this));
    ((AcMode1Binding) binding).recycler1.setAdapter(meAdapter);
    ((AcMode1Binding) binding).recycler2.setAdapter(herAdapter);

    ((AcMode1Binding) binding).mine.setOnClickListener(v -> onMineClicked(v));
    ((AcMode1Binding) binding).her.setOnClickListener(v -> onHerClicked(v));

    // The listeners are attached after the setSelection calls above. From then on, the chosen
    // position is written back into meLangIndex or herLangIndex.
    setupSpinnerListeners();

    viewModel.getErrorMessage().observe(this, new Observer<String>() {

       @Override
      public void onChanged(String errorMessage) {

        Toast.makeText(Mode1Activity.this, errorMessage, Toast.LENGTH_SHORT).show();
      }
    });

    // A primary result is spoken in the other side's language on the speakerphone. For example,
    // with herLangIndex 1, herLang becomes "en".
    viewModel.getPrimaryResult().observe(this, new Observer<Mode1RequestBean>() {

       @Override
      public void onChanged(Mode1RequestBean result) {

        bluetoothScoController.forceSpeakerphone();
        ((AcMode1Binding) binding).sourceText1.setText(result.getSource_txt());
        ((AcMode1Binding) binding).text1.setText(result.getTarget_txt());
        // The code is read when the result arrives, not when the request was sent. A spinner
        // change made in between therefore changes the voice.
        herLang = (String) languageCodes.get(herLangIndex);

        // The pause runs on a new thread, so the main thread is not blocked. An interrupt during
        // the sleep skips the speech.
        new Thread(new Runnable() {
         @Override
         public void run() {
           try {
             Thread.sleep(500L);
             ttsHelper.setVoiceByName(herLang);
             ttsHelper.speakText(result.getTarget_txt());

           } catch (InterruptedException e) {
           }

          }
        }).start();
      }
    });
    ((AcMode1Binding) binding).speak1.setOnClickListener(view -> onSpeakMeClicked(bluetoothScoController, ((AcMode1Binding) binding).text1.getText().toString(), view));
    ((AcMode1Binding) binding).speak2.setOnClickListener(view -> onSpeakHerClicked(bluetoothScoController, view));

    // Mirrors the primary observer, but uses the earpiece and speaks in meLang, which is taken
    // from meLangIndex.
    viewModel.getSecondaryResult().observe(this, new Observer<Mode1RequestBean>() {

       @Override
      public void onChanged(Mode1RequestBean result) {

        bluetoothScoController.routeToEarpiece();
        ((AcMode1Binding) binding).sourceText2.setText(result.getSource_txt());
        ((AcMode1Binding) binding).text2.setText(result.getTarget_txt());
        meLang = (String) languageCodes.get(meLangIndex);


        new Thread(new Runnable() {
         @Override
         public void run() {
           try {
             Thread.sleep(500L);
             ttsHelper.setVoiceByName(meLang);
             ttsHelper.speakText(result.getTarget_txt());
           } catch (InterruptedException e) {
           }

          }
        }).start();
      }
    });

    // A tapped message is spoken at once, on the main thread, in the language stored with that
    // message. The current audio route is left unchanged.
    meAdapter.setOnItemClickListener(new MessageAdapter2.ItemClickListener() {
     @Override
     public void onItemClick(int position) {
       ttsHelper.setVoiceByName(((ModeSpeakBean) meMessages.get(position)).getLanguage());
       ttsHelper.speakText(((ModeSpeakBean) meMessages.get(position)).getText());
     }
    });
    herAdapter.setOnItemClickListener(new MessageAdapter2.ItemClickListener() {
     @Override
     public void onItemClick(int position) {
       ttsHelper.setVoiceByName(((ModeSpeakBean) herMessages.get(position)).getLanguage());
       ttsHelper.speakText(((ModeSpeakBean) herMessages.get(position)).getText());
     }
    });
    ((AcMode1Binding) binding).setting.setOnClickListener(v -> onSettingClicked(v));

  }

  TextToSpeechHelper getTtsHelper() {
    return ttsHelper;
  }

  /**
   * Null until a secondary result has arrived.
   */
  String getMeLang() {
    return meLang;
  }

  /**
   * Null until a primary result has arrived.
   */
  String getHerLang() {
    return herLang;
  }

   @Override
  public void onDestroy() {
    // TTS is shut down before the superclass teardown.
    ttsHelper.shutdownTts();
    super.onDestroy();
  }

   @Override
  public void onStop() {
    // Leaving the screen re-enables the spinners, resets both button labels, the clock and the
    // waveform, and stops the recorder. A recording that is in progress is not uploaded.
    setupSpinnerListeners();
    if (progressDialog != null && progressDialog.isShowing()) {
      progressDialog.dismiss();
    }

    recording = false;
    ((AcMode1Binding) binding).mine.setText("我说");
    ((AcMode1Binding) binding).her.setText("他说");
    ((AcMode1Binding) binding).time.setText("00:00:00");
    ((AcMode1Binding) binding).audioView.setVisibility(View.GONE);
    stopRecording();
    super.onStop();
  }

  private void onBackClicked(View v) {
    finish();

  }

  private void onMineClicked(View v) {
    // Only one side can record at a time.
    if (herActive) return;
    if (!recording) {
      disableSpinners();
      recording = true;
      mineActive = true;
      ((AcMode1Binding) binding).mine.setText("结束");

      startRecording();
    } else {
      setupSpinnerListeners();

      recording = false;
      ((AcMode1Binding) binding).mine.setText("我说");
      ((AcMode1Binding) binding).time.setText("00:00:00");
      stopRecording();
      // The "me" side translates from my language into hers. For example, with indices 0 and 1 the
      // call gets ("Mandarin Chinese", "English").
      String language1 = (String) languageNames.get(meLangIndex);
      String language2 = (String) languageNames.get(herLangIndex);
      // audioFile is the file named by the most recent startRecording call. It is sent as the
      // multipart field "input".
      RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), audioFile);
      MultipartBody.Part body = MultipartBody.Part.createFormData("input", audioFile.getName(),
        requestFile);
      viewModel.translate(language1, language2, "YOUR_APP_ID", body, 1);
      mineActive = false;

    }
  }

   private void onHerClicked(View v) {
    if (mineActive) return;
    if (!recording) {
      disableSpinners();
      recording = true;
      herActive = true;
      ((AcMode1Binding) binding).her.setText("结束");

      startRecording();
    } else {
      setupSpinnerListeners();

      recording = false;
      ((AcMode1Binding) binding).her.setText("他说");
      ((AcMode1Binding) binding).time.setText("00:00:00");
      stopRecording();
      String language1 = (String) languageNames.get(meLangIndex);
      String language2 = (String) languageNames.get(herLangIndex);
      RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), audioFile);
      MultipartBody.Part body = MultipartBody.Part.createFormData("input", audioFile.getName(),
        requestFile);
      // The language arguments are swapped compared with the "me" side, so her speech is
      // translated into my language, and the request carries side 2.
      viewModel.translate(language2, language1, "YOUR_APP_ID", body, 2);

      herActive = false;

    }
  }
  /**
   * The text1 contents are captured at click time. SpeakTextTask then speaks them on the
   * speakerphone with the voice for herLang.
   */
  private void onSpeakMeClicked(BluetoothScoController bluetoothScoController, String str, View view) {
    bluetoothScoController.forceSpeakerphone();

    new Thread(new SpeakTextTask(this, str)).start();
  }

  /**
   * SpeakHerTask reads text2 only after its own pause and speaks it through the earpiece.
   */
  private void onSpeakHerClicked(BluetoothScoController bluetoothScoController, View view) {
    bluetoothScoController.routeToEarpiece();

    new Thread(new SpeakHerTask(this)).start();


  }
  private void onSettingClicked(View v) {
    showSettingPopup();
    // This starts the dimming together with the popup. Dismissing the popup runs the animation
    // again in the opposite direction.
    animateSettingPanel();
  }

  private void disableSpinners() {
    ((AcMode1Binding) binding).spinnerMe.setEnabled(false);
    ((AcMode1Binding) binding).spinnerHer.setEnabled(false);

  }

  /**
   * Besides attaching listeners, this re-enables both spinners. It is called whenever a recording
   * ends.
   */
  private void setupSpinnerListeners() {
    ((AcMode1Binding) binding).spinnerMe.setEnabled(true);
    ((AcMode1Binding) binding).spinnerHer.setEnabled(true);

    ((AcMode1Binding) binding).spinnerMe.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
     @Override
     public void onItemSelected(AdapterView adapterView, View view, int i, long j) {
       meLangIndex = i;
     }

     @Override
     public void onNothingSelected(AdapterView adapterView) {

     }
    });
    ((AcMode1Binding) binding).spinnerHer.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
     @Override
     public void onItemSelected(AdapterView adapterView, View view, int i, long j) {

       herLangIndex = i;

     }

     @Override
     public void onNothingSelected(AdapterView adapterView) {
     }
    });
  }

  private void startRecording() {
    // The recorder is a shared instance that is reconfigured from scratch on every start.
    recorder = AudioRecorder.getInstance();
    recordConfig = new AudioRecorder.RecordConfig2(MediaRecorder.AudioSource.VOICE_COMMUNICATION, 16000, 16, 2);
    // The name comes from the current time in milliseconds, so each recording gets a new file
    // under the "audio" folder of the app's external files directory.
    audioFile = new File((BaseApplication.getInstance().getExternalFilesDir(null).getAbsolutePath()) + File.separator + "audio" + File.separator + System.currentTimeMillis() + ".wav");
    recorder.setSaveFile(true);
    recorder.setOutputPath(audioFile.getAbsolutePath());
    // The maximum duration is set to Integer.MAX_VALUE, so only a button press or onStop ends the
    // recording.
    recorder.setConfig(recordConfig).setMaxDuration(Integer.MAX_VALUE).setInterval(200);
    // The listener has to be attached before start so that onStart reaches it and launches the
    // clock.
    recorder.setStatusListener(recordListener);
    recorder.start();
  }

  private RecordStatusListener recordListener = new RecordStatusListener() {

   @Override
    public void onStart() {

    ((AcMode1Binding) binding).time.setVisibility(View.VISIBLE);
      startTimer();

    ((AcMode1Binding) binding).audioView.setVisibility(View.VISIBLE);
    }

   @Override
    public void onStop() {

     // Resets the clock for the next recording. Unsubscribing stops further ticks.
     elapsedMillis = 0L;
     if (!timerSubscription.isUnsubscribed()) timerSubscription.unsubscribe();
    }

   // Streams the raw audio out and feeds every 300th byte to the waveform view.
   @Override
    public void onAudioData(byte[] bArr, int i) {

       WebSocketService.sendBytes(bArr);
       // For example, with i = 1000 the waveform gets the bytes at 0, 300, 600 and 900, which is
       // four samples.
       for (int i2 = 0; i2 < i; i2 += 300) {
         ((AcMode1Binding) Mode1Activity.this.binding).audioView.addSample(bArr[i2]);
       }

    }

    @Override
    public void onSaveFailed(String str) {
      Toast.makeText(Mode1Activity.this, "文件保存失败", Toast.LENGTH_SHORT).show();
    }


   @Override
    public void onError(int i, String str) {

    }

   @Override
    public void onVolume(int i) {

    }

   @Override
    public void onFileSaved(String str) {

    }

  };

  private void stopRecording() {

    if(recorder!=null)
      recorder.stop();

  }

  private void showSettingPopup() {

    settingPopup.setContentView(LayoutInflater.from(this).inflate(R.layout.pop_add, null));
    settingPopup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
    settingPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    settingPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    settingPopup.setAnimationStyle(R.style.pop_add);
    settingPopup.setFocusable(true);
    settingPopup.setTouchable(true);
    settingPopup.setOutsideTouchable(true);
    // The popup is anchored under the settings button and shifted 100 pixels to the left.
    settingPopup.showAsDropDown(((AcMode1Binding) binding).setting, -100, 0);

    // Set after the popup is shown; dismissing it runs animateSettingPanel again.
    settingPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
     @Override
     public void onDismiss() {
       animateSettingPanel();
     }
    });
  }

  // Dims the window while the popup opens and restores it on the next run, alternating direction each time.
  private void animateSettingPanel() {
    // f runs from 0.7 to 1.0 over 500 ms. When not flipped, the alpha is 1.7 - f, which moves from
    // 1.0 down to 0.7; when flipped, it moves from 0.7 back up to 1.0.
    pulseAnimator.setAnimationParams(0.7f, 1.0f, 500L);
    pulseAnimator.setUpdateListener(new FloatAnimator.UpdateListener() {
     @Override
     public void onUpdate(float f) {
       dimAlpha = alphaFlipped ? f : 1.7F - f;
       applyWindowAlpha(dimAlpha);
     }
    });

    pulseAnimator.setEndListener(new FloatAnimator.EndListener() {
       @Override
     public void onEnd(Animator animator) {
       // Toggling at the end makes the next call run in the opposite direction, which is why
       // opening and dismissing the popup must alternate.
       alphaFlipped = !alphaFlipped;
     }

    });
    pulseAnimator.startAnimation();
  }

  private void applyWindowAlpha(float f) {
    // The attributes are modified and then written back with setAttributes, because that call is
    // what makes the new alpha take effect.
    android.view.WindowManager.LayoutParams attributes = getWindow().getAttributes();
    attributes.alpha = f;
    getWindow().setAttributes(attributes);
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
  }

  private void startTimer() {

    // The interval has no initial delay, so the first tick fires immediately and already sets
    // elapsedMillis to 1000. Ticks are delivered on the main thread because they update a view.
    timerSubscription = Observable.interval(0L, 1000L, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Subscriber<Long>() {
         @Override
         public void onCompleted() {

         }

         @Override
         public void onError(Throwable e) {

         }

         @Override
         public void onNext(Long aLong) {
           elapsedMillis += 1000L;
           String formatClock = AppUtils.formatClock(elapsedMillis);
           ((AcMode1Binding) binding).time.setText(formatClock);

         }

        });
  }
}
