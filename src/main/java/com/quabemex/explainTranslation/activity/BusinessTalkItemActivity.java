/*
 * Shows a paged list of talk records for the room code passed in the "code" extra, fetched through
 * RoomViewModel. The first page is requested in initViews and on each pull-to-refresh without a
 * time cursor. The scroll listener then asks for later pages using lastTime, the cursor taken from
 * the previous reply. Replies arrive through the talk-record LiveData, whose observer either
 * replaces or extends talkList and re-arms paging when more pages exist. The flags appending,
 * loadFinished and skipNextScroll are shared by the listener, the refresh handler and both
 * observers, so they must be changed together.
 */
package com.quabemex.explainTranslation.activity;

import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import adapter.TalkRecordAdapter;

import com.quabemex.explainTranslation.R;
import com.quabemex.explainTranslation.base.BaseActivity;
import com.quabemex.explainTranslation.bean.TalkRecordItemBean;
import com.quabemex.explainTranslation.databinding.AcPostListeningItemBinding;
import com.gyf.immersionbar.ImmersionBar;

import app.viewmodel.RoomViewModel;

import java.util.ArrayList;
import java.util.List;

public class BusinessTalkItemActivity extends BaseActivity<AcPostListeningItemBinding> {

    /**
     * Passed to the adapter at creation and only ever changed in place, each change followed by
     * notifyDataSetChanged.
     */
    public List talkList = new ArrayList<>();
    public RoomViewModel viewModel;
    public TalkRecordAdapter adapter;
    public LinearLayoutManager layoutManager;
    public boolean appending;//下一次结果是否追加到列表
    /**
     * Also acts as an in-flight guard: it is set true before each page request and cleared only by
     * a reply that reports another page, so scrolling cannot start a second request meanwhile.
     */
    public boolean loadFinished = true;//为 true 时不再加载下一页
    /**
     * Cursor for the next page. It starts null, the same value a refresh sends, and afterwards
     * holds the last time of the most recent reply.
     */
    public String lastTime = null;
    public boolean skipNextScroll = true;//是否跳过下一次滚动回调



    @Override
    public int getLayoutId() {
       ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)

                .autoDarkModeEnable(true,0.2f)
                .keyboardEnable(true)
                .init();
        return R.layout.ac_post_listening_item;
    }

    @Override
    public void initViews() {
        // The room code sent with every request below.
        String result = getIntent().getExtras().getString("code");
        viewModel = new ViewModelProvider(this).get(RoomViewModel.class);
        // A failure while reading the name extra leaves the title as the layout defines it.
        try {
            String name = getIntent().getExtras().getString("name");
            binding.toolbarTitle.setText(name);
        }catch (Exception e){}

        binding.toolbar.setNavigationIcon(getResources().getDrawable(R.mipmap.icon_fanhui));
        binding.toolbar.setNavigationOnClickListener(this::onNavigationClick);
        layoutManager = new LinearLayoutManager(this);
        binding.recycler.setLayoutManager(layoutManager);
        
        adapter = new TalkRecordAdapter(talkList, this);
        binding.recycler.setAdapter(adapter);
        binding.recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                int count = layoutManager.getItemCount();

                int lastPosition = layoutManager.findLastVisibleItemPosition();
                // The first scroll callback after creation or a refresh is ignored, so the layout
                // pass that fills the list cannot trigger a page load by itself.
                if (skipNextScroll) {
                    skipNextScroll = false;
                    return;
                }

                if (!loadFinished) {
                    // Prefetch when the last visible row is within five of the end. For example,
                    // with 20 items and row 15 visible, 20 <= 20, so the next page is requested.
                    if (count <= lastPosition + 5) {
                        // Set before the request so that further scroll callbacks during the fetch
                        // do nothing.
                        loadFinished = true;
                        binding.loadMoreLayout.setVisibility(View.VISIBLE);
                        binding.loadMoreProgress.setVisibility(View.VISIBLE);
                        viewModel.requestTalkRecord(BusinessTalkItemActivity.this, result,lastTime);
                    }
                }

            }
        });


        appending = false;
        binding.swipeLayout.setRefreshing(true);
        viewModel.requestTalkRecord(BusinessTalkItemActivity.this, result,lastTime);
        binding.swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resets paging so that the reply replaces the list, and passes null instead of
                // the stored lastTime.
                appending = false;
                skipNextScroll = true;
                loadFinished = true;
                viewModel.requestTalkRecord(BusinessTalkItemActivity.this,result, null);
            }
        });


        viewModel.getErrorMessage().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // A failed request leaves paging stopped until the user refreshes.
                loadFinished = true;
                binding.loadMoreLayout.setVisibility(View.GONE);
                binding.loadMoreProgress.setVisibility(View.GONE);
                binding.swipeLayout.setRefreshing(false);
                Toast.makeText(BusinessTalkItemActivity.this, s, Toast.LENGTH_SHORT).show();

            }
        });


        viewModel.getTalkRecord().observe(this, new Observer<TalkRecordItemBean>() {
            @Override
            public void onChanged(TalkRecordItemBean talkRecordItemBean) {
                binding.loadMoreLayout.setVisibility(View.GONE);
                binding.loadMoreProgress.setVisibility(View.GONE);
                lastTime = talkRecordItemBean.getLastTime();

                binding.swipeLayout.setRefreshing(false);

                // Replies that are not appended (the first load or a refresh) replace the list
                // contents, while later pages are added after the existing rows.
                if (!appending) {
                    if (!talkList.isEmpty()) {
                        talkList.clear();
                    }
                }

                talkList.addAll(talkRecordItemBean.getList());

                adapter.notifyDataSetChanged();

                // Only a reply with more pages re-enables the scroll trigger; otherwise
                // loadFinished stays true from the request and paging ends.
                if (talkRecordItemBean.isHasNext()) {


                        appending = true;
                        loadFinished = false;


                }

            }
        });
    }

    private void onNavigationClick(View v) {
        finish();
    }
}
