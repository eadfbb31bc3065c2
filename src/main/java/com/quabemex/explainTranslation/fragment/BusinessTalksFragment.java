/*
 * Shows the business talk home screen: a button that creates a meeting room, a button that opens
 * the scanner to join one, and a swipeable list of past talk records. onCreateView builds the
 * binding and the RoomViewModel once. The first onResume runs initData, which wires the click
 * listeners, attaches the adapter to the shared record list, registers the LiveData observers and
 * sends the first list request. Requests go to the view model, and the fragment reacts to their
 * outcomes only through those observers. The observers close the loading indicators, refill the
 * list or open the next activity.
 */
package com.quabemex.explainTranslation.fragment;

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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import adapter.ListeningAdapter;
import app.util.ActivityStack;
import app.viewmodel.RoomViewModel;

import com.quabemex.explainTranslation.R;
import com.quabemex.explainTranslation.activity.BusinessTalkActivity;
import com.quabemex.explainTranslation.activity.BusinessTalkItemActivity;
import com.quabemex.explainTranslation.activity.BusinessTalkScanActivity;
import com.quabemex.explainTranslation.activity.SplashActivity;
import com.quabemex.explainTranslation.bean.CreateRoomBean;
import com.quabemex.explainTranslation.bean.GetLastRecordBean;
import com.quabemex.explainTranslation.databinding.FragmentBusinessTalksBinding;
import com.quabemex.explainTranslation.dialog.NetworkRequestDialog;

import navigation.ActivityNavigator;

import java.util.ArrayList;
import java.util.List;

//商务会谈
public class BusinessTalksFragment extends Fragment {

    private FragmentBusinessTalksBinding mBinding;
    /**
     * Only one progress dialog is referenced at a time: each request click dismisses any showing
     * one before creating a new one. The error, create-room and list observers dismiss it when an
     * answer arrives.
     */
    private NetworkRequestDialog networkRequestDialog;

    private RoomViewModel mViewModel;
    /**
     * Cached view, so onCreateView builds the binding and ViewModel only once per fragment
     * instance and returns the same root afterwards.
     */
    private View mView;
    /**
     * Owned by the fragment and handed to the adapter, so only its contents change; a clicked
     * position maps straight into it.
     */
    private List<GetLastRecordBean> list = new ArrayList<>();

    private ListeningAdapter adapter;

    /**
     * Set on the first onResume so initData runs only once.
     */
    private boolean visibleToUser;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (mView == null) {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_business_talks, container, false);
            mBinding.setLifecycleOwner(this);
            // Scoped to this fragment, so later lookups while the fragment lives return the same
            // RoomViewModel.
            mViewModel = new ViewModelProvider(this).get(RoomViewModel.class);
            mView = mBinding.getRoot();
        }
        return mView;
    }

    @Override
    public void onPause() {
        // Leaving the screen stops both loading indicators; the observers never restart them when
        // a late response arrives.
        mBinding.swipeLayout.setRefreshing(false);
        if (networkRequestDialog != null && networkRequestDialog.isShowing()) networkRequestDialog.dismiss();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Later resumes skip initData, so observers are not registered twice and the list is not
        // reloaded on each return.
        if (!visibleToUser) {
            visibleToUser = true;
            initData();
        }
    }

    private void initData() {
        //发起会议
        mBinding.linearLeft.setOnClickListener(view -> {
            // A dialog left showing is dismissed before the reference is replaced; otherwise it
            // would stay on screen with nothing left to close it.
            if (networkRequestDialog != null && networkRequestDialog.isShowing()) networkRequestDialog.dismiss();
            networkRequestDialog = new NetworkRequestDialog(getContext());
            networkRequestDialog.show();
            // The dialog stays up until one of the observers below dismisses it.
            mViewModel.requestCreateRoom(getContext());
        });
        //扫码加入
        mBinding.linearRight.setOnClickListener(view -> ActivityNavigator.start(getActivity(), BusinessTalkScanActivity.class));

        mBinding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ListeningAdapter(list, getContext());
        mBinding.recycler.setAdapter(adapter);

        // The getters create the fields the view model's callbacks write to, so they run before
        // the first request.
        mViewModel.getErrorMessage().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // An error ends whichever loading indicator is active, the swipe spinner or the
                // dialog, and shows the message text as a toast.
                mBinding.swipeLayout.setRefreshing(false);
                if (networkRequestDialog != null && networkRequestDialog.isShowing()) networkRequestDialog.dismiss();
                Toast.makeText(getContext(), s, Toast.LENGTH_SHORT).show();
            }
        });
        mViewModel.getLoginExpired().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Any value means the session is over: its text is ignored and a fixed
                // login-failure string is shown. The activity stack is then cleared, the splash
                // screen started and the host activity finished.
                Toast.makeText(getActivity(), getResources().getString(R.string.login_failure), Toast.LENGTH_SHORT).show();
                ActivityStack.getInstance().finishAll();
                ActivityNavigator.start(getActivity(), SplashActivity.class);
                getActivity().finish();
            }
        });
        mViewModel.getCreateRoom().observe(this, new Observer<CreateRoomBean>() {
            @Override
            public void onChanged(CreateRoomBean createRoomBean) {
                if (networkRequestDialog != null && networkRequestDialog.isShowing()) networkRequestDialog.dismiss();
                // The creator joins as host (level true).
                Bundle bundle = new Bundle();
                // The room code from the response becomes the roomId extra of the talk screen.
                bundle.putString("roomId", createRoomBean.getRoomCode());
                bundle.putBoolean("level", true);
                ActivityNavigator.start(getActivity(), BusinessTalkActivity.class, bundle);
            }
        });
        mViewModel.getMessageList().observe(this, new Observer<List<?>>() {
            @Override
            public void onChanged(List<?> messages) {
                mBinding.swipeLayout.setRefreshing(false);
                if (networkRequestDialog != null && networkRequestDialog.isShowing()) networkRequestDialog.dismiss();
                // Clear and addAll in place keep the list the adapter holds.
                if (!list.isEmpty()) list.clear();
                list.addAll((List<GetLastRecordBean>) messages);
                // Every row is redrawn, since rows may have been added, removed or changed.
                adapter.notifyDataSetChanged();
            }
        });

        //请求列表
        mViewModel.requestMessageList(getContext());

        // A swipe only requests the list; the spinner it shows is stopped by the list or error
        // observer.
        mBinding.swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mViewModel.requestMessageList(getContext());
            }
        });
        mBinding.refresh.setOnClickListener(view -> {
            // The refresh button uses the modal dialog instead of the swipe spinner and replaces
            // any dialog already showing.
            if (networkRequestDialog != null && networkRequestDialog.isShowing()) networkRequestDialog.dismiss();
            networkRequestDialog = new NetworkRequestDialog(getContext());
            networkRequestDialog.show();
            mViewModel.requestMessageList(getContext());
        });
        adapter.setOnItemClickListener(new ListeningAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Positions index the shared list, which matches the adapter's rows because both
                // use the same object.
                Bundle bundle = new Bundle();
                // As on the listening history, the "name" key carries the start time.
                bundle.putString("code", list.get(position).getCode());
                bundle.putString("name", list.get(position).getStartTime());
                ActivityNavigator.start(getActivity(), BusinessTalkItemActivity.class, bundle);
            }
        });
    }

}
