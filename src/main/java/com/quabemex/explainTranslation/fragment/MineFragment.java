/*
 * Drives the account page: it builds a list of selectable native languages once, when the view is
 * first inflated, then on the first resume wires the swipe-to-refresh layout, click handlers and
 * observers to a RoomViewModel. User info requested from the view model comes back through one
 * observer. That observer switches the account widgets between the logged-in, activated and
 * logged-out layouts and records login state, gender and native-language index in fields. The
 * click handlers later read those fields: a change request (gender, language, logout) shows a
 * progress dialog and calls the view model, and the matching observer closes the dialogs and
 * updates the screen. Flags in AppUtils let other screens ask for a refresh when this fragment
 * resumes, and a login-expired signal clears the activity stack and restarts at the splash screen.
 */
package com.quabemex.explainTranslation.fragment;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quabemex.explainTranslation.R;
import com.quabemex.explainTranslation.activity.CacelMobileActivity;
import com.quabemex.explainTranslation.activity.ChangeUserInfoActivity;
import com.quabemex.explainTranslation.activity.ContactUsActivity;
import com.quabemex.explainTranslation.activity.DeviceBindingActivity;
import com.quabemex.explainTranslation.activity.LanguageSettingsActivity;
import com.quabemex.explainTranslation.activity.LoginNewActivity;
import com.quabemex.explainTranslation.activity.RechargeDurationActivity;
import com.quabemex.explainTranslation.activity.SplashActivity;
import com.quabemex.explainTranslation.activity.WebViewActivity;
import com.quabemex.explainTranslation.bean.GetInfoBean;
import com.quabemex.explainTranslation.bean.LogoutByMobileResponseBean;
import com.quabemex.explainTranslation.bean.SelectLanguageCheckBean;
import com.quabemex.explainTranslation.bean.UpdateLangBean;
import com.quabemex.explainTranslation.bean.updateGenderBean;
import com.quabemex.explainTranslation.databinding.FragmentMineBinding;
import com.quabemex.explainTranslation.dialog.ChangeHeadDialog;
import com.quabemex.explainTranslation.dialog.ExitDialog;
import com.quabemex.explainTranslation.dialog.MineNoLoginDialog;
import com.quabemex.explainTranslation.dialog.NetworkRequestDialog;
import com.quabemex.explainTranslation.dialog.SelectLanguageDialog;
import com.quabemex.explainTranslation.dialog.ShareDialog;
import com.quabemex.explainTranslation.dialog.WebViewDialog;
import com.quabemex.explainTranslation.utils.MMKVUtils;

import navigation.ActivityNavigator;
import app.util.ActivityStack;
import app.util.AppUtils;
import app.viewmodel.RoomViewModel;

import java.util.ArrayList;
import java.util.List;

public class MineFragment extends Fragment {

    /**
     * The binding and its root view are created once and then reused by every later onCreateView
     * call.
     */
    private FragmentMineBinding mBinding;
    private View mView;

    private RoomViewModel mViewModel;
    /**
     * Filled once in onCreateView; an index into this list is both mine_position and the position
     * passed to and returned by the language dialog.
     */
    private List<SelectLanguageCheckBean> language = new ArrayList<>();
    /**
     * Dialogs are kept in fields so each handler can dismiss a still-showing earlier instance
     * before it creates a new one.
     */
    private MineNoLoginDialog mineNoLoginDialog;
    private SelectLanguageDialog selectLanguageDialog;
    private NetworkRequestDialog networkRequestDialog;

    //标注选中哪一个性别
    private int genderIndex;
    private WebViewDialog webViewDialog;
    private ExitDialog exitDialog;
    private ShareDialog dialog;
    /**
     * Index into language of the user's native language; it starts at 0 and keeps its previous
     * value when no code in the list matches.
     */
    private int mine_position = 0;
    /**
     * Both flags are copied from the latest user info; until the first response they are false, so
     * activeType and buy clicks take the not-logged-in path.
     */
    private boolean isLogin = false;
    private boolean isActive = false;
    /**
     * Set on the first onResume and not cleared anywhere in this class, so initData runs once per
     * fragment instance.
     */
    private boolean visibleToUser;
    /**
     * Keeps -1, and appVersionName stays null, when the package lookup fails.
     */
    private int appVersionCode = -1;
    private String appVersionName;
    /**
     * Latest user info; it is null until the first response arrives, which the info-change and
     * gender-confirm handlers check for.
     */
    private GetInfoBean infoBean;
    private ChangeHeadDialog headDialog;
    /**
     * Gender code sent in the pending update request; the gender observer reads it back to update
     * the screen.
     */
    private String Position;

    /**
     * Reads the version code and name of this app's own package. On NameNotFoundException the
     * stack trace is printed and the fields keep their defaults.
     */
    private void getVersionID() {
        PackageManager pm = getActivity().getPackageManager();
        try {
            PackageInfo pinfo = pm.getPackageInfo(getActivity().getPackageName(), 0);
            appVersionCode = pinfo.versionCode;
            appVersionName = pinfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only the first call inflates and builds state. Later calls return the cached root, so
        // the language list is not filled a second time and the view model is not fetched again.
        if (mView == null) {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_mine, container, false);
            // Makes the binding follow this fragment's lifecycle for any LiveData bound in the
            // layout.
            mBinding.setLifecycleOwner(this);
            // Without selectedLanguage the list stays empty, and the language dialog is later
            // opened with an empty list.
            if (AppUtils.selectedLanguage != null) {

            //进来直接获取MMKV里制定的语言跟语种
            MMKVUtils.getInstance();
            // The stored "language" value decides which name each entry shows; an empty value is
            // treated as "zh". For example, a stored "en" (or any value other than "zh") gives
            // English names.
            String category = MMKVUtils.getString("language");
            if (category.equals("")){
                category = "zh";
            }
            // One bean per file language item, in the same order, so index i of language matches
            // item i.
            for (int i =0 ; i< AppUtils.selectedLanguage.getFileLangItems().size();i++){
                if (category.equals("zh")){//如果为中文，则选择中文名称
                    SelectLanguageCheckBean bean = new SelectLanguageCheckBean();
                    bean.setName(AppUtils.selectedLanguage.getFileLangItems().get(i).getZhName());
                    bean.setCode(AppUtils.selectedLanguage.getFileLangItems().get(i).getCode());
                    language.add(bean);
                }else {//否则选择英文名称
                    SelectLanguageCheckBean bean = new SelectLanguageCheckBean();
                    bean.setName(AppUtils.selectedLanguage.getFileLangItems().get(i).getEnName());
                    bean.setCode(AppUtils.selectedLanguage.getFileLangItems().get(i).getCode());
                    language.add(bean);
                }
            }

            }
            // Scoping the view model to the fragment keeps it alive along with the cached view.
            mViewModel = new ViewModelProvider(this).get(RoomViewModel.class);
            mView = mBinding.getRoot();
        }
        return mView;
    }

    /**
     * Called once from onResume. It registers the error observer and the refresh listener first,
     * then starts the spinner and the first user-info request, then registers the remaining
     * observers and the click handlers.
     */
    private void initData() {
        // Any failed request ends the same way: the progress dialog closes, the spinner stops and
        // the message is shown.
        mViewModel.getErrorMessage().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (networkRequestDialog!=null && networkRequestDialog.isShowing()){
                    networkRequestDialog.dismiss();
                }
                mBinding.swipeLayout.setRefreshing(false);
                Toast.makeText(getContext(), s, Toast.LENGTH_SHORT).show();
            }
        });
        mBinding.swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull re-requests user info; the user-info observer or the error observer stops
                // the spinner.
                mViewModel.requestUserInfo(getContext());
            }
        });
        // Must run before the code text is set further down, which shows appVersionName.
        getVersionID();
        mBinding.swipeLayout.setRefreshing(true);
        mViewModel.requestUserInfo(getContext());
        // Single place where the account widgets are updated; every refresh, including the one
        // after logout, re-renders through here.
        mViewModel.getUserInfo().observe(this, new Observer<GetInfoBean>() {
            @Override
            public void onChanged(GetInfoBean getInfoBean) {
                mBinding.swipeLayout.setRefreshing(false);
                infoBean = getInfoBean;
                mBinding.linear1.setVisibility(View.VISIBLE);
                // Stored for the activeType and buy click handlers, which decide from these fields
                // alone.
                isActive = getInfoBean.isActive();
                if (getInfoBean.isLoginCustomer()) {//已经登录
                    isLogin = true;
                    mBinding.linearExit.setVisibility(View.VISIBLE);
                    mBinding.textClickLog.setVisibility(View.GONE);
                    mBinding.textName.setVisibility(View.VISIBLE);
                    mBinding.textId.setVisibility(View.VISIBLE);
                    mBinding.infoChange.setVisibility(View.VISIBLE);
                    mBinding.textName.setText(getInfoBean.getNickName());
                    mBinding.textId.setText(getInfoBean.getMobile());
                    mBinding.activeType.setVisibility(View.VISIBLE);
                    // Activated: the buy and time rows are hidden and the type row is shown. The
                    // shape picks the icon: "1" gives the headset, any other value the glasses.
                    // Both show the active label with a left drawable.
                    if (getInfoBean.isActive()) {//设备激活
                        mBinding.buy.setVisibility(View.GONE);
                        mBinding.linearTime.setVisibility(View.GONE);
                        mBinding.linearType.setVisibility(View.VISIBLE);
                        if (getInfoBean.getShape().equals("1")) //按设备类型显示图标
                        {
                            mBinding.mineConnect.setImageDrawable(getResources().getDrawable(R.mipmap.icon_mine_headset));
                            mBinding.activeType.setText(getResources().getString(R.string.active));
                            mBinding.activeType.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.mine_radiu), null, null, null);
                        } else {
                            mBinding.mineConnect.setImageDrawable(getResources().getDrawable(R.mipmap.icon_mine_glasses));
                            mBinding.activeType.setText(getResources().getString(R.string.active));
                            mBinding.activeType.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.mine_radiu), null, null, null);
                        }
                    } else {
                        // INVISIBLE rather than GONE keeps the row's space in the layout while it
                        // is hidden.
                        mBinding.linearType.setVisibility(View.INVISIBLE);
                        mBinding.buy.setVisibility(View.VISIBLE);
                        mBinding.linearTime.setVisibility(View.VISIBLE);
                        // Not activated: the remaining time and the buy button are shown, and the
                        // label invites activation with a right-side arrow drawable.
                        mBinding.time.setText(AppUtils.formatDuration(getInfoBean.getRemainTime()));
                        mBinding.mineConnect.setImageDrawable(getResources().getDrawable(R.mipmap.icon_mine_no_acvite));
                        mBinding.activeType.setText(getResources().getString(R.string.to_active));
                        mBinding.activeType.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_mine_back), null);
                    }
                } else {
                    // Logged out: the same not-activated look, plus the login prompt. The name,
                    // id, info-change and exit rows are hidden, while the remaining time is still
                    // shown.
                    isLogin = false;
                    mBinding.linearType.setVisibility(View.INVISIBLE);
                    mBinding.linearExit.setVisibility(View.GONE);
                    mBinding.textClickLog.setVisibility(View.VISIBLE);
                    mBinding.textName.setVisibility(View.GONE);
                    mBinding.textId.setVisibility(View.GONE);
                    mBinding.infoChange.setVisibility(View.GONE);
                    mBinding.mineConnect.setImageDrawable(getResources().getDrawable(R.mipmap.icon_mine_no_acvite));
                    mBinding.activeType.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_mine_back), null);
                    mBinding.activeType.setText(getResources().getString(R.string.to_active));
                    mBinding.activeType.setVisibility(View.VISIBLE);
                    mBinding.linearTime.setVisibility(View.VISIBLE);
                    mBinding.time.setText(AppUtils.formatDuration(getInfoBean.getRemainTime()));
                    mBinding.buy.setVisibility(View.VISIBLE);
                }
                //默认显示男
                switch (getInfoBean.getGender()) {
                    case "1":
                        genderIndex = 0;
                        mBinding.sound.setText(getResources().getString(R.string.men));
                        mBinding.imageHead.setImageResource(R.mipmap.icon_man);
                        break;
                    case "2":
                        genderIndex = 1;
                        mBinding.sound.setText(getResources().getString(R.string.women));
                        mBinding.imageHead.setImageResource(R.mipmap.icon_woman);
                        break;
                    default:
                        genderIndex = 0;
                        mBinding.sound.setText(getResources().getString(R.string.men));
                        mBinding.imageHead.setImageResource(R.mipmap.icon_man);
                        break;
                }
                //根据native语言code找到对应的位置
                for (int i = 0; i < language.size(); i++) {
                    if (language.get(i).getCode().equals(getInfoBean.getNativeLang())) {
                        mine_position = i;
                        break;
                    }
                }
                //native语言
                if (AppUtils.imagePath.equals("zh")) { //语言设置成中文
                    mBinding.textLang.setText(getInfoBean.getNativeLangZhName());
                } else {
                    mBinding.textLang.setText(getInfoBean.getNativeLangEnName());
                }
                MMKVUtils.getInstance();
                // Stores the native language code under "NativeLang" after each user-info
                // response.
                MMKVUtils.put("NativeLang",getInfoBean.getNativeLang());
            }
        });
        // Does nothing once the device is active. When logged out it offers login through a
        // dialog; otherwise it opens device binding.
        mBinding.activeType.setOnClickListener(view -> {
            if (isActive) { //已经激活设备
                return;
            }
            if (!isLogin) {
                // Closes a dialog still showing from an earlier click before a new one replaces
                // it.
                if (mineNoLoginDialog != null && mineNoLoginDialog.isShowing()) {
                    mineNoLoginDialog.dismiss();
                }
                mineNoLoginDialog = new MineNoLoginDialog(getActivity());
                mineNoLoginDialog.show();
                mineNoLoginDialog.setListener(new MineNoLoginDialog.MineNoLoginListener() {
                    @Override
                    public void onConfirm() {
                        if (mineNoLoginDialog != null && mineNoLoginDialog.isShowing()) {
                            mineNoLoginDialog.dismiss();
                        }
                        ActivityNavigator.start(getActivity(), LoginNewActivity.class);
                    }
                });
            } else { //跳转激活界面
                ActivityNavigator.start(getActivity(), DeviceBindingActivity.class);
            }
        });
        // Runs after a gender update. Both dialogs close and the change toast is shown on each
        // notification. The stored gender and the header change only when success is true.
        mViewModel.getGenderUpdated().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean success) {
                if (headDialog != null && headDialog.isShowing()) {
                    headDialog.dismiss();
                }
                if (networkRequestDialog != null && networkRequestDialog.isShowing()) {
                    networkRequestDialog.dismiss();
                }
                Toast.makeText(getActivity(), getResources().getString(R.string.chanage_success_info), Toast.LENGTH_SHORT).show();
                if (success) {
                    // Keeping infoBean in step means the next confirm compares the new choice with
                    // the gender just saved.
                    infoBean.setGender(Position);
                    switch (Position) {
                        case "1":
                            genderIndex = 0;
                            mBinding.sound.setText(getResources().getString(R.string.men));
                            mBinding.imageHead.setImageResource(R.mipmap.icon_man);
                            break;
                        case "2":
                            genderIndex = 1;
                            mBinding.sound.setText(getResources().getString(R.string.women));
                            mBinding.imageHead.setImageResource(R.mipmap.icon_woman);
                            break;
                        default:
                            genderIndex = 0;
                            mBinding.sound.setText(getResources().getString(R.string.men));
                            mBinding.imageHead.setImageResource(R.mipmap.icon_man);
                            break;
                    }
                }
            }
        });
        mBinding.linearSound.setOnClickListener((view) -> {
            if (headDialog !=null && headDialog.isShowing()){
                headDialog.dismiss();
            }
            // The current genderIndex preselects the matching entry in the dialog.
            headDialog = new ChangeHeadDialog(getActivity(), genderIndex);
            headDialog.show();
            headDialog.setCallback(new ChangeHeadDialog.ChangeHeadListener() {
                @Override
                public void onConfirm(String gender) {
                    // A request is sent only when the chosen code differs from the loaded gender.
                    // For example, with stored "1", choosing "2" sends an update, while choosing
                    // "1" only closes the dialog. With no user info loaded, the dialog just
                    // closes.
                    if (infoBean != null && !infoBean.getGender().equals(gender)){//性别不一致
                        if (networkRequestDialog !=null && networkRequestDialog.isShowing()){
                            networkRequestDialog.dismiss();
                        }
                        // Saved before the request so the observer applies exactly the value that
                        // was sent.
                        Position = String.valueOf(gender);
                        networkRequestDialog = new NetworkRequestDialog(getActivity());
                        networkRequestDialog.show();
                        updateGenderBean bean = new updateGenderBean();
                        bean.setGender(Position);
                        mViewModel.requestUpdateGender(getActivity(),bean);
                    }else {
                        if (headDialog !=null && headDialog.isShowing()){
                            headDialog.dismiss();
                        }
                    }
                }
            });
        });
        // Shows the version name read by getVersionID.
        mBinding.code.setText(appVersionName);
        mBinding.textClickLog.setOnClickListener((view) -> {
            ActivityNavigator.start(getActivity(), LoginNewActivity.class);
        });
        mBinding.linearLang.setOnClickListener((view) -> {
            if (selectLanguageDialog != null && selectLanguageDialog.isShowing()) {
                selectLanguageDialog.dismiss();
            }
            // The current mine_position preselects the user's language in the dialog.
            selectLanguageDialog = new SelectLanguageDialog(getActivity(), language, mine_position, false);
            selectLanguageDialog.show();
            selectLanguageDialog.setOnItemSelectListener(new SelectLanguageDialog.ItemSelectListener() {
                @Override
                public void onItemSelected(int position) {
                    // mine_position changes before the request so the language observer reads the
                    // chosen entry.
                    mine_position = position;
                    UpdateLangBean bean = new UpdateLangBean();
                    bean.setNativeLang(language.get(mine_position).getCode());
                    mViewModel.requestUpdateLanguage(getContext(),bean);
                    if (networkRequestDialog !=null && networkRequestDialog.isShowing()){
                        networkRequestDialog.dismiss();
                    }
                    networkRequestDialog = new NetworkRequestDialog(getContext());
                    networkRequestDialog.show();
                }
            });
        });
        // Closes both dialogs, whatever the Boolean value, then stores the code of the entry at
        // mine_position under "NativeLang" and shows that entry's name.
        mViewModel.getLanguageUpdated().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean success) {
                if (networkRequestDialog!=null && networkRequestDialog.isShowing()){
                    networkRequestDialog.dismiss();
                }
                if (selectLanguageDialog!=null && selectLanguageDialog.isShowing()){
                    selectLanguageDialog.dismiss();
                }
                MMKVUtils.getInstance();
                MMKVUtils.put("NativeLang",language.get(mine_position).getCode());
                mBinding.textLang.setText(language.get(mine_position).getName());
                Toast.makeText(getContext(), getResources().getString(R.string.chanage_success_info), Toast.LENGTH_SHORT).show();
            }
        });
        // Passes the loaded user info to the editing screen as a Serializable under "bean"; before
        // the first response it only shows a toast.
        mBinding.infoChange.setOnClickListener(v -> {
            if (infoBean!=null){
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean",infoBean);
                ActivityNavigator.start(getActivity(), ChangeUserInfoActivity.class,bundle);
            }else {
                Toast.makeText(getContext(), getResources().getString(R.string.no_get_user_info), Toast.LENGTH_SHORT).show();
            }

        });

        // Uses the same login gate as activeType, but without the isActive check: a logged-in user
        // always reaches the recharge screen.
        mBinding.buy.setOnClickListener(view -> {
            if (!isLogin) {
                if (mineNoLoginDialog != null && mineNoLoginDialog.isShowing()) {
                    mineNoLoginDialog.dismiss();
                }
                mineNoLoginDialog = new MineNoLoginDialog(getActivity());
                mineNoLoginDialog.show();
                mineNoLoginDialog.setListener(new MineNoLoginDialog.MineNoLoginListener() {
                    @Override
                    public void onConfirm() {
                        if (mineNoLoginDialog != null && mineNoLoginDialog.isShowing()) {
                            mineNoLoginDialog.dismiss();
                        }
                        ActivityNavigator.start(getActivity(), LoginNewActivity.class);
                    }
                });
            } else {
                ActivityNavigator.start(getActivity(), RechargeDurationActivity.class);
            }
        });
        mBinding.linear2.setOnClickListener((v -> {
            ActivityNavigator.start(getActivity(), LanguageSettingsActivity.class);
        }));
        mBinding.linear3.setOnClickListener((v -> {
            ActivityNavigator.start(getActivity(), ContactUsActivity.class);

        }));
        // Opens the service terms in WebViewActivity with title "1". The URL language follows
        // imagePath ("zh" or else English). Nothing happens until selectedLanguage is set.
        mBinding.linear4.setOnClickListener((v -> {
            if (AppUtils.selectedLanguage == null) {
                return;
            }
            if (webViewDialog != null && webViewDialog.isShowing()) {
                webViewDialog.dismiss();
            }
            String url = "";
            if (AppUtils.imagePath.equals("zh")){
                url = AppUtils.selectedLanguage.getServiceTermsUrlZh();
            }else {
                url = AppUtils.selectedLanguage.getServiceTermsUrlEn();
            }
            Bundle bundle = new Bundle();
            bundle.putString("title","1");
            bundle.putString("url",url);
            ActivityNavigator.start(getActivity(), WebViewActivity.class,bundle);
        }));
        // Same as the terms row, but for the privacy policy URL and title "2".
        mBinding.linear5.setOnClickListener((v -> {
            if (AppUtils.selectedLanguage == null) {
                return;
            }
                if (webViewDialog != null && webViewDialog.isShowing()) {
                    webViewDialog.dismiss();
                }
                String url = "";
            if (AppUtils.imagePath.equals("zh")){
                url = AppUtils.selectedLanguage.getPrivacyPolicyUrlZh();
            }else {
                url = AppUtils.selectedLanguage.getPrivacyPolicyUrlEn();
            }
                    Bundle bundle = new Bundle();
                    bundle.putString("title","2");
                    bundle.putString("url",url);
                    ActivityNavigator.start(getActivity(), WebViewActivity.class,bundle);
        }));
        // Opens a share dialog built with the share URL for the current imagePath language, after
        // closing any earlier one.
        mBinding.linear7.setOnClickListener((v -> {
            if (AppUtils.selectedLanguage == null) {
                return;
            }
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            if (AppUtils.imagePath.equals("zh")){
                dialog = new ShareDialog(getContext(),AppUtils.selectedLanguage.getShareUrlZh());
            }else {
                dialog = new ShareDialog(getContext(),AppUtils.selectedLanguage.getShareUrlEn());
            }
                dialog.show();

        }));
        // The emitted value is ignored. The handler shows the failure toast, finishes every
        // stacked activity, starts the splash screen and finishes the host activity, in that
        // order.
        mViewModel.getLoginExpired().observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                Toast.makeText(getActivity(), getResources().getString(R.string.login_failure), Toast.LENGTH_SHORT).show();
                ActivityStack.getInstance().finishAll();
                ActivityNavigator.start(getActivity(), SplashActivity.class);
                getActivity().finish();
            }
        });
        // Logout asks for confirmation first. Confirming shows a progress dialog and sends the
        // request, and both dialogs are closed by the logout observer.
        mBinding.linear8.setOnClickListener((v -> {
            if (exitDialog != null && exitDialog.isShowing()) {
                exitDialog.dismiss();
            }
            exitDialog = new ExitDialog(getActivity());
            exitDialog.show();
            exitDialog.setListener(new ExitDialog.ExitListener() {
                @Override
                public void onConfirm() {
                    if (networkRequestDialog !=null && networkRequestDialog.isShowing()){
                        networkRequestDialog.dismiss();
                    }
                    networkRequestDialog = new NetworkRequestDialog(getContext());
                    networkRequestDialog.show();
                    mViewModel.requestLogoutByMobile(getActivity());
                }
            });
        }));
        // The token from the logout response replaces AppUtils.authToken before user info is
        // requested again, so the refreshed screen is rendered through the user-info observer with
        // the new token.
        mViewModel.getLogoutResult().observe(this, new Observer<LogoutByMobileResponseBean>() {
            @Override
            public void onChanged(LogoutByMobileResponseBean logoutByMobileResponseBean) {
                if (exitDialog !=null && exitDialog.isShowing()){
                    exitDialog.dismiss();
                }
                if (networkRequestDialog !=null && networkRequestDialog.isShowing()){
                    networkRequestDialog.dismiss();
                }
                AppUtils.authToken = logoutByMobileResponseBean.getToken();
                mBinding.swipeLayout.setRefreshing(true);
                mViewModel.requestUserInfo(getContext());
            }
        });

        // Opens CacelMobileActivity without any check on login state.
        mBinding.linear9.setOnClickListener((view) -> {
                ActivityNavigator.start(getActivity(), CacelMobileActivity.class);
        });
    }

    /**
     * The first resume runs initData. Each later resume only re-requests user info when another
     * screen has set one of the AppUtils flags.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!visibleToUser) {
            visibleToUser = true;
            initData();
        }
        // The flag is cleared before the request, so one setting causes exactly one refresh.
        if (AppUtils.finished) {
            AppUtils.finished = false;
            mBinding.swipeLayout.setRefreshing(true);
            mViewModel.requestUserInfo(getContext());
        }
        // Handled like finished; if both flags are set, two user-info requests are sent.
        if (AppUtils.speaking) {
            AppUtils.speaking = false;
            mBinding.swipeLayout.setRefreshing(true);
            mViewModel.requestUserInfo(getContext());
        }
    }
}
