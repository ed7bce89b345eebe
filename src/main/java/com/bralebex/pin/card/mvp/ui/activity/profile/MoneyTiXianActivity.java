/*
 * Runs the withdrawal screen: it shows the logged-in user's balance and bound payout accounts,
 * lets the user pick one of three channels, and submits the amount through
 * SaleCardApi.publishWithdrawal. All user data is read from the UserSession singleton on each use,
 * never cached in fields. The only screen state is payType. initData initialises the session and
 * picks a default channel, and onResume refreshes the balance and account labels. onClick
 * validates the amount and channel binding in a fixed order before sending the request.
 * WithdrawCallback then closes the loading dialog, handles the response code and stores any
 * refreshed token.
 */
package com.bralebex.pin.card.mvp.ui.activity.profile;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bralebex.pin.card.R;
import com.bralebex.pin.card.di.MoneyTiXianComponentImpl;
import com.bralebex.pin.card.mvp.contract.MoneyTiXianContract;
import com.bralebex.pin.card.mvp.presenter.MoneyTiXianPresenter;
import com.bralebex.pin.card.mvp.ui.helper.UserSession;
import com.bralebex.pin.card.mvp.ui.activity.dialog.ErWeiMaDialogActivity;
import com.bralebex.pin.card.mvp.ui.activity.lg.LoginActivity;
import com.bralebex.pin.card.request.CaiJianBaseResp;
import com.bralebex.pin.card.request.SaleCardApi;
import com.bralebex.pin.card.widget.MyFontTagHandler;
import com.welravia.baselibrary.base.BaseSupportActivity;
import com.welravia.baselibrary.widget.dialog.ConfirmDialog;
import com.welravia.baselibrary.widget.dialog.LoadingDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.simple.eventbus.EventBus;

/**
 * 提现
 */
public class MoneyTiXianActivity extends BaseSupportActivity<MoneyTiXianPresenter> implements MoneyTiXianContract.MoneyTiXianContractView {

    /**
     * Views filled in by MoneyTiXianActivity_ViewBinding. Each check image belongs to a tappable
     * row, and onClick and initData switch the images so that the selected channel shows
     * m_check_on.
     */
    @BindView(R.id.yeETv)
    TextView yeETv;
    @BindView(R.id.moneyEt)
    EditText moneyEt;
    @BindView(R.id.wxCheckIv)
    ImageView wxCheckIv;
    @BindView(R.id.wxView)
    RelativeLayout wxView;
    @BindView(R.id.alipayCheckIv)
    ImageView alipayCheckIv;
    @BindView(R.id.alipayView)
    RelativeLayout alipayView;
    @BindView(R.id.zfbTitleTv)
    TextView zfbTitleTv;
    @BindView(R.id.bankCheckIv)
    ImageView bankCheckIv;
    @BindView(R.id.bankView)
    RelativeLayout bankView;
    @BindView(R.id.bankTitleTv)
    TextView bankTitleTv;
    @BindView(R.id.bankDescTv)
    TextView bankDescTv;
    @BindView(R.id.sureTv)
    TextView sureTv;
    /**
     * Selected payout channel: "wechat", "alipay", "bank", or empty while none is chosen. initData
     * sets a default, a row tap replaces it, and the sureTv branch sends it unchanged as the type
     * argument of publishWithdrawal.
     */
    private String payType = "";

    /**
     * Re-reads the user info map from the session on every call, so labels reflect changes made in
     * AlipaySetActivity or BankSetActivity after the user returns. With no map, the balance is
     * blanked and the submit button is greyed and made unclickable.
     */
    private void refreshAccountViews() {
        if (UserSession.getInstance().getUser().getUserInfoMap() != null) {
            yeETv.setText(UserSession.getInstance().getUser().getUserInfoMap().getMoney() + "");
            // The money string is parsed as a float: "12.50" enables the button with main_color,
            // while "0" or "0.00" greys it out. A non-numeric value makes Float.valueOf throw
            // NumberFormatException, and a null value throws NullPointerException.
            if (Float.valueOf(UserSession.getInstance().getUser().getUserInfoMap().getMoney()) > 0) {
                sureTv.setBackgroundColor(context.getResources().getColor(R.color.main_color));
                sureTv.setClickable(true);
            } else {
                sureTv.setBackgroundColor(context.getResources().getColor(R.color.main_black_9));
                sureTv.setClickable(false);
            }
            // Html.fromHtml does not know the myfont tag itself and passes it to MyFontTagHandler.
            // Without that handler the tag's attributes would be dropped and only the inner text
            // kept.
            String str = "";
            if (!StringUtils.isEmpty(UserSession.getInstance().getUser().getUserInfoMap().getAlipay_account())) {
                str = "支付宝" + "<k><myfont color=#999999 size=36px>（" + UserSession.getInstance().getUser().getUserInfoMap().getAlipay_account() + ")</myfont></k>";
                zfbTitleTv.setText(Html.fromHtml(str, null, new MyFontTagHandler("myfont")));
            } else {
                // With no Alipay account bound, the Alipay title is set to empty text rather than
                // a hint.
                str = "";
                zfbTitleTv.setText(Html.fromHtml(str, null, new MyFontTagHandler("myfont")));
            }
            // With no bank id, a red hint is appended to the bank title. Otherwise the id is shown
            // in grey inside the brackets.
            if (StringUtils.isEmpty(UserSession.getInstance().getUser().getUserInfoMap().getBank_account_id())) {
                str = "银行卡" + "<k><myfont color=#ee0000 size=36px>（请先设置提款银行卡)</myfont></k>";
                bankTitleTv.setText(Html.fromHtml(str, null, new MyFontTagHandler("myfont")));
            } else {
                str = "银行卡" + "<k><myfont color=#999999 size=36px>（" + UserSession.getInstance().getUser().getUserInfoMap().getBank_account_id() + ")</myfont></k>";
                bankTitleTv.setText(Html.fromHtml(str, null, new MyFontTagHandler("myfont")));
            }
        } else {
            // No user info at all: nothing can be withdrawn, so the balance is cleared and
            // submitting is blocked.
            yeETv.setText("");
            sureTv.setBackgroundColor(context.getResources().getColor(R.color.main_black_9));
            sureTv.setClickable(false);
        }
    }


    /**
     * Builds the component from the app-wide component with this activity as the contract view,
     * then injects into this activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        MoneyTiXianComponentImpl.builder()
                .setAppComponent(appComponent)
                .setView(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout resource used for this screen.
        return R.layout.activity_money_ti_xian;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The session must be initialised with a context before getUser() is read below.
        UserSession.getInstance().init(this.context);
        if (UserSession.getInstance().getUser().getUserInfoMap() != null) {
            // Picks a default channel in fixed priority: wechat, then alipay, then bank. Each test
            // first requires payType to still be empty, so the first match wins. For example, if
            // the wechat test fails and an Alipay account exists, payType becomes "alipay" and the
            // bank test is skipped. Wechat is chosen when getIs_build_wechat() equals the empty
            // string, and a null value there would throw NullPointerException.
            if (StringUtils.isEmpty(payType) && UserSession.getInstance().getUser().getUserInfoMap().getIs_build_wechat().equals("")) {
                payType = "wechat";
                wxCheckIv.setImageResource(R.mipmap.m_check_on);
            }
            if (StringUtils.isEmpty(payType) && !StringUtils.isEmpty(UserSession.getInstance().getUser().getUserInfoMap().getAlipay_account())) {
                payType = "alipay";
                alipayCheckIv.setImageResource(R.mipmap.m_check_on);
            }
            if (StringUtils.isEmpty(payType) && !StringUtils.isEmpty(UserSession.getInstance().getUser().getUserInfoMap().getBank_account_id())) {
                payType = "bank";
                bankCheckIv.setImageResource(R.mipmap.m_check_on);
            }
        } else {
            // Missing user info: log out, open LoginActivity with CLEAR_TOP and NEW_TASK so
            // activities above it are cleared, and close this screen.
            ToastUtils.showShort("");
            UserSession.getInstance().logout(context);
            Intent intent = new Intent(context, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            finish();
        }
        // Runs in both branches, so the bank description is set even when the screen is about to
        // close for login.
        bankDescTv.setText(Html.fromHtml("银行卡提款单日限额2千，" + "<font color=#ee0000>手续费￥1元</font>"));
    }


    /**
     * A single handler serves all six ids. The binding wraps each view's listener in
     * DebouncingOnClickListener before calling this method.
     */
    @OnClick({R.id.wxView, R.id.alipayView, R.id.bankView, R.id.allMTv, R.id.sureTv, R.id.backIv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backIv:
                finish();
                break;
            case R.id.allMTv:
                // The balance text is copied first, then overwritten by the session money, or by
                // "0.0" when there is no user info. The final text therefore never comes from
                // yeETv.
                moneyEt.setText(yeETv.getText().toString().trim());
                if (UserSession.getInstance().getUser().getUserInfoMap() != null) {
                    moneyEt.setText(UserSession.getInstance().getUser().getUserInfoMap().getMoney());
                } else {
                    moneyEt.setText("0.0");
                }
                break;
            case R.id.wxView:
                // Tapping the already-selected row does nothing, so the binding prompt below only
                // appears when the selection changes.
                if (!payType.equals("wechat")) {
                    payType = "wechat";
                    wxCheckIv.setImageResource(R.mipmap.m_check_on);
                    alipayCheckIv.setImageResource(R.mipmap.m_check_off);
                    bankCheckIv.setImageResource(R.mipmap.m_check_off);
                    // WeChat counts as unbound when getIs_build_wechat() is "". The first dialog
                    // listener does nothing, and the second opens ErWeiMaDialogActivity with
                    // data_type 1. The selection stays on wechat whichever button is pressed.
                    if (UserSession.getInstance().getUser().getUserInfoMap().getIs_build_wechat().equals("")) {
                        ConfirmDialog.show(activity, "", "您尚未绑定提现微信，是否去绑定",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                    }
                                },
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        Intent intent = new Intent(context, ErWeiMaDialogActivity.class);
                                        intent.putExtra("data_type", 1);
                                        startActivity(intent);
                                    }
                                });
                    }
                }
                break;
            case R.id.alipayView:
                if (!payType.equals("alipay")) {
                    payType = "alipay";
                    wxCheckIv.setImageResource(R.mipmap.m_check_off);
                    alipayCheckIv.setImageResource(R.mipmap.m_check_on);
                    bankCheckIv.setImageResource(R.mipmap.m_check_off);
                    // Same pattern as the wechat row: selection switches to alipay, and if no
                    // account is bound the second listener opens AlipaySetActivity.
                    if (StringUtils.isEmpty(UserSession.getInstance().getUser().getUserInfoMap().getAlipay_account())) {
                        ConfirmDialog.show(activity, "", "您尚未绑定提现支付宝，是否去绑定",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                    }
                                },
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        ArmsUtils.startActivity(AlipaySetActivity.class);
                                    }
                                });
                    }
                }
                break;
            case R.id.bankView:
                if (!payType.equals("bank")) {
                    payType = "bank";
                    wxCheckIv.setImageResource(R.mipmap.m_check_off);
                    alipayCheckIv.setImageResource(R.mipmap.m_check_off);
                    bankCheckIv.setImageResource(R.mipmap.m_check_on);
                    // Same pattern for bank: with no bank id, the second listener opens
                    // BankSetActivity.
                    if (StringUtils.isEmpty(UserSession.getInstance().getUser().getUserInfoMap().getBank_account_id())) {
                        ConfirmDialog.show(activity, "", "您尚未绑定提现银行卡，是否去绑定",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                    }
                                },
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        ArmsUtils.startActivity(BankSetActivity.class);
                                    }
                                });
                    }
                }
                break;
            case R.id.sureTv:
                // Checks run in order: empty amount, then no channel, then the chosen channel
                // being unbound, and only then the request. The amount is sent as trimmed text and
                // is not parsed or compared with the balance here. Example: amount "50" with
                // payType "bank" and an empty bank id shows the bind prompt plus a toast, and no
                // request is made.
                String moneyStr = moneyEt.getText().toString().trim();
                if (StringUtils.isEmpty(moneyStr)) {
                    Toast toast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                } else if (StringUtils.isEmpty(payType)) {
                    Toast toast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                } else if (payType.equals("wechat") && UserSession.getInstance().getUser().getUserInfoMap().getIs_build_wechat().equals("")) {
                    ConfirmDialog.show(activity, "", "您尚未绑定提现微信，是否去绑定",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            },
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent intent = new Intent(context, ErWeiMaDialogActivity.class);
                                    intent.putExtra("data_type", 1);
                                    startActivity(intent);
                                }
                            });
                    // The toast is shown together with the binding dialog, not instead of it.
                    Toast toast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                } else if (payType.equals("alipay") && StringUtils.isEmpty(UserSession.getInstance().getUser().getUserInfoMap().getAlipay_account())) {
                    ConfirmDialog.show(activity, "", "您尚未绑定提现支付宝，是否去绑定",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            },
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    ArmsUtils.startActivity(AlipaySetActivity.class);
                                }
                            });
                    Toast toast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                } else if (payType.equals("bank") && StringUtils.isEmpty(UserSession.getInstance().getUser().getUserInfoMap().getBank_account_id())) {
                    ConfirmDialog.show(activity, "", "您尚未绑定提现银行卡，是否去绑定",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            },
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    ArmsUtils.startActivity(BankSetActivity.class);
                                }
                            });
                    Toast toast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                } else {
                    // The loading dialog opens before the call. WithdrawCallback closes it in both
                    // handleResponse and onError, so every path out of the request dismisses it.
                    LoadingDialog.show(this.context, "");
                    SaleCardApi.publishWithdrawal(this.context, moneyStr, payType, new WithdrawCallback());
                }
                break;
        }
    }

    /**
     * Refreshing here rather than only at start lets the labels pick up accounts bound on the
     * screens opened from the dialogs. payType itself is not re-evaluated.
     */
    @Override
    protected void onResume() {
        super.onResume();
        refreshAccountViews();
    }

    /**
     * Inner (non-static) class, so it can reach the activity's context and finish() when the
     * response arrives.
     */
    private class WithdrawCallback extends StringCallback {

        public void handleResponse(String response, int id) {
            LoadingDialog.dismiss();

            // The whole outcome depends on the code string in CaiJianBaseResp. A response that
            // parses to null or has no code would throw here.
            CaiJianBaseResp baseResp = JSONObject.parseObject(response, CaiJianBaseResp.class);
            // "200" means success: an event tagged "refresh_user_info" is posted for subscribers
            // to reload user data, and the screen closes.
            if (baseResp.getCode().equals("200")) {
                ToastUtils.showShort("");
                EventBus.getDefault().post(new Object(), "refresh_user_info");
                finish();
            } else {
                // "40020" shows the server message, logs out and sends the user to LoginActivity
                // with the back stack cleared. Any other code just shows the server message in a
                // centred toast.
                if (baseResp.getCode().equals("40020")) {
                    ToastUtils.showShort(baseResp.getMsg());
                    UserSession.getInstance().logout(context);
                    Intent intent = new Intent(context, LoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    finish();
                } else {
                    Toast toast = Toast.makeText(context, baseResp.getMsg(), Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
            }
            // 保存服务端下发的新 token
            if (!StringUtils.isEmpty(baseResp.getToken_timeout())) {
                // The token is saved only when token_timeout is exactly "y" and a non-empty token
                // came back. This block runs even after finish() above, because finish() does not
                // end this method.
                if (baseResp.getToken_timeout().equals("y") && !StringUtils.isEmpty(baseResp.getToken())) {
                    UserSession.getInstance().saveToken(context, baseResp.getToken());
                }
            }
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            LoadingDialog.dismiss();
            ToastUtils.showShort("");
        }

        @Override
        public void onResponse(String response, int id) {
            handleResponse(response, id);
        }
    }

    /**
     * Left empty because this screen drives LoadingDialog directly.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

}
