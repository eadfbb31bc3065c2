/*
 * Shows a refreshable list of listening records and lets the user start a new session or open one
 * record. The view is inflated once and kept in mView, and the first onResume wires listeners and
 * LiveData observers through initData, so this setup runs once per fragment instance. The first
 * resume, a swipe and the refresh button each call requestLanguageList on the RoomViewModel. The
 * error and list observers then stop the swipe spinner and close the progress dialog. The list
 * field is shared with the adapter, so results are copied into it in place and the adapter is
 * notified.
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
import app.viewmodel.RoomViewModel;

import com.quabemex.explainTranslation.R;
import com.quabemex.explainTranslation.activity.PostListeningActivity;
import com.quabemex.explainTranslation.activity.PostListeningItemActivity;
import com.quabemex.explainTranslation.bean.GetLastRecordBean;
import com.quabemex.explainTranslation.databinding.FragmentPostListeningInterpretationBinding;
import com.quabemex.explainTranslation.dialog.NetworkRequestDialog;

import navigation.ActivityNavigator;

import java.util.ArrayList;
import java.util.List;

//课后听译
public class PostListeningInterpretationFragment extends Fragment {

    /**
     * Set only on the first onCreateView; onPause and initData read it, so they rely on the view
     * having been created.
     */
    private FragmentPostListeningInterpretationBinding mBinding;
    /**
     * Progress dialog that only the refresh button shows; every other path just dismisses it if it
     * is showing.
     */
    private NetworkRequestDialog networkRequestDialog;

    private RoomViewModel mViewModel;
    /**
     * Cached root view; returning it on later onCreateView calls keeps the same binding and
     * listeners instead of inflating again.
     */
    private View mView;
    /**
     * Handed to the adapter by reference, so it must be changed in place and not reassigned, or
     * the adapter would keep showing the old items.
     */
    private List<GetLastRecordBean> list=new ArrayList<>();

    private ListeningAdapter adapter;

    /**
     * Guards initData so observers and listeners are registered only on the first resume; nothing
     * sets it back to false, so later resumes do nothing.
     */
    private boolean visibleToUser;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (mView == null) {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_post_listening_interpretation, container, false);
            mBinding.setLifecycleOwner(this);
            mViewModel = new ViewModelProvider(this).get(RoomViewModel.class);
            mView = mBinding.getRoot();
        }
        return mView;
    }

    @Override
    public void onPause() {
        // Clears the spinner and any open dialog so no loading indicator stays up while the
        // fragment is paused.
        mBinding.swipeLayout.setRefreshing(false);
        if (networkRequestDialog!=null&&networkRequestDialog.isShowing())networkRequestDialog.dismiss();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!visibleToUser){
            visibleToUser=true;
            initData();
        }
    }

    private void initData() {
        mBinding.start.setOnClickListener(view ->ActivityNavigator.start(getActivity(), PostListeningActivity.class));

        mBinding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter=new ListeningAdapter(list,getContext());
        mBinding.recycler.setAdapter(adapter);

        //请求列表
        mViewModel.requestLanguageList(getContext());

        // Observers use this fragment as lifecycle owner, so updates arrive only while it is
        // started and are removed when it is destroyed.
        mViewModel.getErrorMessage().observe(this,new Observer<String>(){
            @Override
            public void onChanged(String s) {
                showError(s);
            }

            private void showError(String s) {
                mBinding.swipeLayout.setRefreshing(false);
                if (networkRequestDialog!=null&&networkRequestDialog.isShowing())networkRequestDialog.dismiss();
                Toast.makeText(getContext(),s,Toast.LENGTH_SHORT).show();

            }
        });
        mBinding.swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mViewModel.requestLanguageList(getContext());
            }
        });
        mViewModel.getLanguageList().observe(PostListeningInterpretationFragment.this, new Observer<List<GetLastRecordBean>>() {
            @Override
            public void onChanged(List<GetLastRecordBean> getLastRecordBeans) {
                updateList(getLastRecordBeans);
            }
            //更新数据
            private void updateList(List<GetLastRecordBean> getLastRecordBeans) {
                mBinding.swipeLayout.setRefreshing(false);
                if (networkRequestDialog!=null&&networkRequestDialog.isShowing())networkRequestDialog.dismiss();
                // Clears then refills the shared list, so replacing 5 old records with 3 new ones
                // leaves exactly 3 rows.
                if (!list.isEmpty())list.clear();
                list.addAll(getLastRecordBeans);
                adapter.notifyDataSetChanged();
            }

        });
        mBinding.refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (networkRequestDialog!=null&&networkRequestDialog.isShowing())networkRequestDialog.dismiss();
                // Any dialog still showing is dismissed first so a second tap doesn't leave an
                // earlier dialog open behind the new one.
                networkRequestDialog=new NetworkRequestDialog(getContext());
                networkRequestDialog.show();
                mViewModel.requestLanguageList(getContext());
            }
        });
        adapter.setOnItemClickListener(new ListeningAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Bundle bundle=new Bundle();
                // position indexes the shared list, which matches the adapter's rows because both
                // use the same list object; the start time travels under the key name.
                bundle.putString("code",list.get(position).getCode());
                bundle.putString("name",list.get(position).getStartTime());
                ActivityNavigator.start(getActivity(), PostListeningItemActivity.class,bundle);
            }
        });
    }

}
