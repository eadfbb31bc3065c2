/*
 * Wraps the order endpoints behind LiveData. fetchOrders, createOrder and fetchOrderStatus each
 * make one call and publish its data. fetchPendingOrders chains into fetchReminders, so the
 * pending list and the reminder data are published together. Every request passes
 * AppUtils.authToken to RetrofitClient.init before creating the service. All calls share one
 * errorMessage and one statusMessage, so an observer cannot tell which request produced a message.
 * The callbacks write the fields directly, so the getter for each field a call posts to must run
 * before its reply arrives.
 */
package app.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quabemex.explainTranslation.R;
import com.quabemex.explainTranslation.bean.BaseResult;
import com.quabemex.explainTranslation.bean.GetGoodsBean;
import com.quabemex.explainTranslation.bean.GetOrderBean;
import com.quabemex.explainTranslation.bean.GetOrderStatusBean;
import com.quabemex.explainTranslation.bean.GetRemindBean;
import com.quabemex.explainTranslation.bean.OrderRequestBean;
import com.quabemex.explainTranslation.bean.OrderResponseBean;

import network.ApiService;
import network.RetrofitClient;
import app.util.AppUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderViewModel extends ViewModel {
    private MutableLiveData<List<GetOrderBean>> orderList;
    private MutableLiveData<String> errorMessage;
    private MutableLiveData<String> statusMessage;
    private MutableLiveData<GetRemindBean> remindInfo;
    /**
     * This field is filled only by fetchReminders, after the reminder call succeeds, with the list
     * it was handed. fetchPendingOrders never posts here itself.
     */
    private MutableLiveData<List<GetGoodsBean>> pendingOrders;
    private MutableLiveData<OrderResponseBean> orderResponse;
    private MutableLiveData<GetOrderStatusBean> orderStatus;

    public MutableLiveData<List<GetOrderBean>> getOrderList() {
        if (orderList == null) orderList = new MutableLiveData<>();
        return orderList;
    }

    public MutableLiveData<String> getErrorMessage() {
        if (errorMessage == null) errorMessage = new MutableLiveData<>();
        return errorMessage;
    }

    public MutableLiveData<String> getStatusMessage() {
        if (statusMessage == null) statusMessage = new MutableLiveData<>();
        return statusMessage;
    }

    /**
     * Loads the full order list. On code 10000 the data is posted as it is, so an empty or null
     * list reaches observers unchanged.
     */
    public void fetchOrders(Context context) {
        // AppUtils.authToken is read on every request rather than held in this class.
        RetrofitClient.init(AppUtils.authToken);
        ApiService apiService = RetrofitClient.create(ApiService.class);
        Call<BaseResult<List<GetOrderBean>>> call = apiService.getOrders();
        call.enqueue(new Callback<BaseResult<List<GetOrderBean>>>() {
            @Override
            public void onResponse(Call<BaseResult<List<GetOrderBean>>> call, Response<BaseResult<List<GetOrderBean>>> response) {
                // There are three outcomes, checked in order. A body with code 10000 posts the
                // data, and a body with code 20001 posts an empty status string. Anything else
                // posts an error: the server's message when there is a body, and the
                // server_exception string when there is none.
                if (response.body() != null && response.body().getCode() == 10000) {
                    orderList.postValue(response.body().getData());
                } else if(response.body() != null && response.body().getCode() == 20001) {
                    statusMessage.postValue("");
                }else {
                    errorMessage.postValue(
                            response.body() == null ? context.getResources().getString(R.string.server_exception) : response.body().getMessage()
                    );
                }
            }

            @Override
            public void onFailure(Call<BaseResult<List<GetOrderBean>>> call, Throwable t) {
                // Failures with no usable response land here instead of in onResponse, such as a
                // lost connection or a body that fails to convert. They always map to the
                // network_anomaly string.
                errorMessage.postValue(context.getResources().getString(R.string.network_anomaly));
            }
        });
    }

    public MutableLiveData<GetRemindBean> getRemindInfo() {
        if (remindInfo == null) remindInfo = new MutableLiveData<>();
        return remindInfo;
    }

    public MutableLiveData<List<GetGoodsBean>> getPendingOrders() {
        if (pendingOrders == null) pendingOrders = new MutableLiveData<>();
        return pendingOrders;
    }

    /**
     * This is the second step of the pending-orders chain, and it can also be called on its own.
     * The orders argument is only carried through: it is posted to pendingOrders after the
     * reminder call succeeds, so passing null publishes the reminder data alone.
     */
    public void fetchReminders(Context context, List<GetGoodsBean> orders) {
        RetrofitClient.init(AppUtils.authToken);
        ApiService apiService = RetrofitClient.create(ApiService.class);
        Call<BaseResult<GetRemindBean>> call = apiService.getRemind();
        call.enqueue(new Callback<BaseResult<GetRemindBean>>() {
            @Override
            public void onResponse(Call<BaseResult<GetRemindBean>> call, Response<BaseResult<GetRemindBean>> response) {
                if (response.body() != null && response.body().getCode() == 10000) {
                    // remindInfo is posted first, so its value is queued ahead of the pending
                    // list. Observers of pendingOrders therefore run after the reminder value has
                    // been set.
                    remindInfo.postValue(response.body().getData());
                    if (orders != null) pendingOrders.postValue(orders);
                } else if(response.body() != null && response.body().getCode() == 20001) {
                    // When the reminder call does not return 10000, the orders fetched by
                    // fetchPendingOrders are never published, and observers see only the status or
                    // error message.
                    statusMessage.postValue("");
                }else {
                    errorMessage.postValue(
                            response.body() == null ? context.getResources().getString(R.string.server_exception) : response.body().getMessage()
                    );
                }
            }

            @Override
            public void onFailure(Call<BaseResult<GetRemindBean>> call, Throwable t) {
                errorMessage.postValue(context.getResources().getString(R.string.network_anomaly));
            }
        });
    }

    /**
     * Starts the pending-orders chain. A successful reply posts nothing here; it hands its list to
     * fetchReminders, which makes a second request and publishes both results.
     */
    public void fetchPendingOrders(Context context) {
        RetrofitClient.init(AppUtils.authToken);
        ApiService apiService = RetrofitClient.create(ApiService.class);
        Call<BaseResult<List<GetGoodsBean>>> call = apiService.getPendingOrders();
        call.enqueue(new Callback<BaseResult<List<GetGoodsBean>>>() {
            @Override
            public void onResponse(Call<BaseResult<List<GetGoodsBean>>> call, Response<BaseResult<List<GetGoodsBean>>> response) {
                if (response.body() != null && response.body().getCode() == 10000) {
                    List<GetGoodsBean> orders = response.body().getData();
                    // For example, a reply with code 10000 and three goods triggers the reminder
                    // call. The three goods reach pendingOrders only if that call also returns
                    // 10000.
                    fetchReminders(context, orders);
                } else if(response.body() != null && response.body().getCode() == 20001) {
                    statusMessage.postValue("");
                }else {
                    errorMessage.postValue(
                            response.body() == null ? context.getResources().getString(R.string.server_exception) : response.body().getMessage()
                    );
                }
            }

            @Override
            public void onFailure(Call<BaseResult<List<GetGoodsBean>>> call, Throwable t) {
                errorMessage.postValue(context.getResources().getString(R.string.network_anomaly));
            }
        });
    }
    public MutableLiveData<OrderResponseBean> getOrderResponse() {
        if (orderResponse == null) orderResponse = new MutableLiveData<>();
        return orderResponse;
    }

    /**
     * Submits the order body. On code 10000 the server's OrderResponseBean is posted to
     * orderResponse, which getOrderResponse must have created first.
     */
    public void createOrder(Context context, OrderRequestBean body) {
        RetrofitClient.init(AppUtils.authToken);
        ApiService apiService = RetrofitClient.create(ApiService.class);
        Call<BaseResult<OrderResponseBean>> call = apiService.createOrder(body);
        call.enqueue(new Callback<BaseResult<OrderResponseBean>>() {
            @Override
            public void onResponse(Call<BaseResult<OrderResponseBean>> call, Response<BaseResult<OrderResponseBean>> response) {
                if (response.body() != null && response.body().getCode() == 10000) {
                    orderResponse.postValue(response.body().getData());
                } else if(response.body() != null && response.body().getCode() == 20001) {
                    statusMessage.postValue("");
                }else {
                    errorMessage.postValue(
                            response.body() == null ? context.getResources().getString(R.string.server_exception) : response.body().getMessage()
                    );
                }
            }

            @Override
            public void onFailure(Call<BaseResult<OrderResponseBean>> call, Throwable t) {
                errorMessage.postValue(context.getResources().getString(R.string.network_anomaly));
            }
        });
    }

    public MutableLiveData<GetOrderStatusBean> getOrderStatus() {
        if (orderStatus == null) orderStatus = new MutableLiveData<>();
        return orderStatus;
    }

    /**
     * Asks for the status of one order. orderId is passed straight to ApiService.getOrderStatus
     * with no check here.
     */
    public void fetchOrderStatus(Context context, String orderId) {
        RetrofitClient.init(AppUtils.authToken);
        ApiService apiService = RetrofitClient.create(ApiService.class);
        Call<BaseResult<GetOrderStatusBean>> call = apiService.getOrderStatus(orderId);
        call.enqueue(new Callback<BaseResult<GetOrderStatusBean>>() {
            @Override
            public void onResponse(Call<BaseResult<GetOrderStatusBean>> call, Response<BaseResult<GetOrderStatusBean>> response) {
                if (response.body() != null && response.body().getCode() == 10000) {
                    GetOrderStatusBean orderStatusBean = response.body().getData();
                    orderStatus.postValue(orderStatusBean); // Notify observers of the order status
                } else if(response.body() != null && response.body().getCode() == 20001) {
                    statusMessage.postValue("");
                }else {
                    errorMessage.postValue(
                            response.body() == null ? context.getResources().getString(R.string.server_exception) : response.body().getMessage()
                    );
                }
            }

            @Override
            public void onFailure(Call<BaseResult<GetOrderStatusBean>> call, Throwable t) {
                errorMessage.postValue(context.getResources().getString(R.string.network_anomaly));
            }
        });
    }
}
