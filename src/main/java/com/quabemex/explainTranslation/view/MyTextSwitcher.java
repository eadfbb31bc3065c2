/*
 * A text switcher holding a list of entries, a current index and a timer with a running flag.
 * getCurrentPosition wraps the index into the list, and setDataList stops the timer before
 * replacing the entries.
 */
package com.quabemex.explainTranslation.view;

import android.content.Context;
import android.view.View;
import android.widget.TextSwitcher;
import android.widget.ViewSwitcher;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

public class MyTextSwitcher extends TextSwitcher implements ViewSwitcher.ViewFactory {

    public List dataList = new ArrayList();

    public int currentIndex = 0; //当前下标

    public Timer timer; //刷新
    public boolean running = false; //是否正在运行

    public MyTextSwitcher(Context context) {
        super(context);
    }

    @Override
    public View makeView() {
        return null;
    }

    /**
     * 列表index取模，防止角标越界异常；列表为空时返回 -1
     */
    private int getCurrentPosition() {
        if (dataList.size() > 0) {
            // Wraps the index into range, so currentIndex 7 with 3 entries gives 1.
            return currentIndex % dataList.size();
        } else {
            return -1;
        }
    }

    //放入数据list集合
    private void setDataList(List<String> dataList) {
        stopTimer(); //切换数据之前停止 正在计时的定时器
        this.dataList.clear();
        this.dataList.addAll(dataList);
    }

    //停止定时器
    public final void stopTimer() {
        // A cancelled Timer can't schedule more tasks, so it is dropped and a later start needs a
        // new one.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        running = false;
    }

}
