/*
 * Wraps the SDK's SignallingService so that each signalling request is logged, checked for a
 * missing argument, sent, and answered through an optional NEResultObserver. Requests covered are
 * call, invite, accept, reject, cancel, join, joinAndAccept, control, close, create and leave.
 * Overloads that take a P2PInfoRecorder build the SDK parameter with TypeConvertor and delegate to
 * the overload taking that parameter, so the check and the SDK call live in one place per request.
 * A missing argument never reaches the SDK; the observer instead gets an immediate CommonResult
 * with a fixed error code. Otherwise the outcome arrives later, with the SDK's code, result and
 * throwable copied into a CommonResult carrying a fixed message.
 */
package com.netease.yunxin.nertc.nertcvideocall.model.impl;

import android.text.TextUtils;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.avsignalling.SignallingService;
import com.netease.nimlib.sdk.avsignalling.builder.InviteParamBuilder;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.nimlib.sdk.avsignalling.model.CallExParam;
import com.netease.nimlib.sdk.avsignalling.model.CallExResult;
import com.netease.nimlib.sdk.avsignalling.model.ChannelBaseInfo;
import com.netease.nimlib.sdk.avsignalling.model.ChannelFullInfo;
import com.netease.nimlib.sdk.avsignalling.model.JoinAndAcceptParam;
import com.netease.nimlib.sdk.avsignalling.model.JoinAndAcceptResult;
import com.netease.nimlib.sdk.avsignalling.model.SignallingPushConfig;
import com.netease.yunxin.kit.alog.ALog;
import com.netease.yunxin.kit.alog.ParameterMap;
import com.netease.yunxin.kit.call.NEResultObserver;
import com.netease.yunxin.nertc.nertcvideocall.bean.CommonResult;
import com.netease.yunxin.nertc.nertcvideocall.bean.ControlParam;
import com.netease.yunxin.nertc.nertcvideocall.bean.CreateParam;
import com.netease.yunxin.nertc.nertcvideocall.bean.JoinParam;
import com.netease.yunxin.nertc.nertcvideocall.bean.LeaveParam;
import com.netease.yunxin.nertc.nertcvideocall.bean.P2PControlInfo;
import com.netease.yunxin.nertc.nertcvideocall.bean.P2PCustomInfo;

/**
 * 信令相关请求 如果有特殊需求，则直接调用 {@link NIMClient#getService} 接口
 */
final class SignalHelper {

    private static final String TAG = "SignalHelper";

    /**
     * Builds a CallExParam from the recorder, the notification flag, the notification text and the
     * push config, then hands off to call(CallExParam, ...). If the conversion yields null, that
     * overload reports it as 140001.
     */
    static void call(
            P2PInfoRecorder recorder,
            int extraNotificationConfigFlag,
            String extraNotificationConfig,
            SignallingPushConfig pushConfig,
            NEResultObserver<CommonResult<CallExResult>> observer) {
        ALog.d(TAG, new ParameterMap("call")
                .append("recorder", recorder)
                .append("callType", extraNotificationConfigFlag)
                .append("extraInfo", extraNotificationConfig)
                .append("pushConfig", pushConfig)
                .toValue());
        CallExParam param = TypeConvertor.toCallExParam(recorder, extraNotificationConfigFlag,
                extraNotificationConfig, pushConfig);
        call(param, observer);
    }

    static void call(CallExParam param,
            NEResultObserver<CommonResult<CallExResult>> observer) {
        ALog.d(TAG, new ParameterMap("call")
                .append("param", param)
                .toValue());
        // The observer receives code 140001 synchronously, before this method returns, and no
        // request is sent to the SDK.
        if (param == null) {
            ALog.w(TAG, "signal call error: parm is null.");
            if (observer != null) {
                observer.onResult(new CommonResult<>(
                        140001, "signal call error: parm is null."));
            }
            return;
        }

        // callEx returns at once; the outcome comes later through RequestCallbackWrapper, whose
        // single onResult receives the SDK code, any CallExResult and any throwable, whether the
        // request succeeded or failed.
        NIMClient.getService(SignallingService.class).callEx(param).setCallback(new RequestCallbackWrapper<CallExResult>() {
            @Override
            public void onResult(int code, CallExResult result, Throwable throwable) {
                ALog.d(TAG, new ParameterMap("callResult")
                        .append("code", code)
                        .append("result", result)
                        .append("throwable", throwable)
                        .toValue());
                // A null observer is allowed, and the outcome is then only logged; every callback
                // below follows the same pattern.
                if (observer != null) {
                    observer.onResult(new CommonResult<>(code, "signal call.", throwable, result));
                }
            }
        });

    }

    /**
     * Sends an invitation described by a builder the caller has already filled in; this class
     * offers no recorder-based variant of invite.
     */
    static void invite(InviteParamBuilder builder,
            NEResultObserver<CommonResult<Void>> observer) {
        ALog.d(TAG, new ParameterMap("invite")
                .append("paramBuilder", builder)
                .toValue());
        // A null builder reports 140009, the same code create uses, and skips the SDK without
        // writing a warning log.
        if (builder == null) {
            if (observer != null) {
                observer.onResult(new CommonResult<>(
                        140009, "signal invite error: parm is null."));
            }
            return;
        }

        NIMClient.getService(SignallingService.class).invite(builder).setCallback(new RequestCallbackWrapper<Void>() {
            @Override
            public void onResult(int code, Void result, Throwable throwable) {
                ALog.d(TAG, new ParameterMap("inviteResult")
                        .append("code", code)
                        .append("result", result)
                        .append("throwable", throwable)
                        .toValue());
                if (observer != null) {
                    observer.onResult(new CommonResult<>(code, "signal invite.", throwable, result));
                }
            }
        });


    }

    /**
     * Converts the recorder with TypeConvertor.toInviteParamBuilder(recorder, true) and delegates.
     * The recorder itself is not checked here, so a null builder from the converter is caught by
     * the overload below and reported as 140002.
     */
    static void accept(P2PInfoRecorder recorder, NEResultObserver<CommonResult<Void>> observer) {
        ALog.d(TAG, new ParameterMap("accept")
                .append("recorder", recorder)
                .toValue());
        accept(TypeConvertor.toInviteParamBuilder(recorder, true), observer);
    }

    /**
     * Accepts a received invitation through acceptInvite. The observer gets 140002 immediately
     * when the builder is null, and otherwise the SDK outcome with the message "signal accept.".
     */
    static void accept(InviteParamBuilder builder,
            NEResultObserver<CommonResult<Void>> observer) {
        ALog.d(TAG, new ParameterMap("accept")
                .append("paramBuilder", builder)
                .toValue());
        if (builder == null) {
            ALog.w(TAG, "signal accept error: parm is null.");
            if (observer != null) {
                observer.onResult(new CommonResult<>(
                        140002,
                        "signal accept error: parm is null."));
            }
            return;
        }

        NIMClient.getService(SignallingService.class).acceptInvite(builder)
                .setCallback(new RequestCallbackWrapper<Void>() {
                    @Override
                    public void onResult(int code, Void result, Throwable throwable) {
                        ALog.d(TAG, new ParameterMap("acceptResult")
                                .append("code", code)
                                .append("result", result)
                                .append("throwable", throwable)
                                .toValue());
                        if (observer != null) {
                            observer.onResult(new CommonResult<>(code, "signal accept.", throwable,
                                    result));
                        }
                    }
                });

    }

    /**
     * Converts the recorder with toJoinParam(recorder, true) and delegates to join(JoinParam,
     * ...), which rejects a null parameter with 140007.
     */
    static void join(P2PInfoRecorder recorder,
            NEResultObserver<CommonResult<ChannelFullInfo>> observer) {
        ALog.d(TAG, new ParameterMap("join")
                .append("recorder", recorder)
                .toValue());
        join(TypeConvertor.toJoinParam(recorder, true), observer);
    }

    /**
     * Follows the same convert-then-delegate shape as join but produces a JoinAndAcceptParam; a
     * null conversion result is reported as 140008.
     */
    static void joinAndAccept(P2PInfoRecorder recorder,
            NEResultObserver<CommonResult<JoinAndAcceptResult>> observer) {
        ALog.d(TAG, new ParameterMap("joinAndAccept")
                .append("param", recorder)
                .toValue());
        joinAndAccept(TypeConvertor.toJoinAndAcceptParam(recorder, true), observer);
    }

    /**
     * Closes the recorder's channel, attaching a JSON extra built from the recorder's global extra
     * copy and the hangup reason code. The recorder and its imInfo are dereferenced directly, so
     * both must be non-null; only the channel id is checked, by the overload below.
     */
    static void close(P2PInfoRecorder recorder, int hangupReasonCode, NEResultObserver<CommonResult<Void>> observer) {
        ALog.d(TAG, new ParameterMap("close")
                .append("recorder", recorder)
                .append("reason", hangupReasonCode)
                .toValue());
        // The setters are chained on P2PCustomInfo and the result is serialised by toJson, so the
        // string passed to close carries both the global extra and the reason code.
        String extraInfo = P2PCustomInfo.instance()
                .globalExtra(recorder.imInfo.globalExtraCopy)
                .hangupReasonCode(hangupReasonCode)
                .toJson();
        close(recorder.imInfo.channelId, extraInfo, observer);
    }

    /**
     * Closes a channel by id with the given extra text. For example, close("", extra, obs) finds
     * the id empty, calls obs with 140005 and never contacts the SDK.
     */
    static void close(String channelId, String extraInfo, NEResultObserver<CommonResult<Void>> observer) {
        ALog.d(TAG, new ParameterMap("close")
                .append("channelId", channelId)
                .append("extraInfo", extraInfo)
                .toValue());
        // TextUtils.isEmpty rejects both a null id and an empty id, so a recorder whose channel id
        // was never set fails here rather than inside the SDK.
        if (TextUtils.isEmpty(channelId)) {
            ALog.w(TAG, "signal close error channelId is null.");
            if (observer != null) {
                observer.onResult(new CommonResult<>(
                        140005,
                        "signal close error channelId is null."));
            }
            return;
        }

        NIMClient.getService(SignallingService.class)
                .close(channelId, true, extraInfo).setCallback(new RequestCallbackWrapper<Void>() {
            @Override
            public void onResult(int code, Void result, Throwable throwable) {
                ALog.d(TAG, new ParameterMap("closeResult")
                        .append("code", code)
                        .append("result", result)
                        .append("throwable", throwable)
                        .toValue());
                if (observer != null) {
                    observer.onResult(new CommonResult<>(code, "signal close.", throwable,
                            result));
                }
            }
        });
    }

    /**
     * Creates a channel from the CreateParam's type, name and extension fields, and forwards the
     * ChannelBaseInfo returned by the SDK in the CommonResult. A null param reports 140009.
     */
    static void create(CreateParam param, NEResultObserver<CommonResult<ChannelBaseInfo>> observer) {
        ALog.d(TAG, new ParameterMap("create")
                .append("param", param)
                .toValue());
        if (param == null) {
            if (observer != null) {
                observer.onResult(new CommonResult<>(
                        140009, "signal create error: parm is null."));
            }
            return;
        }
        NIMClient.getService(SignallingService.class)
                .create(param.channelType, param.channelName, param.ext)
                .setCallback(new RequestCallbackWrapper<ChannelBaseInfo>() {
                    @Override
                    public void onResult(int code, ChannelBaseInfo result, Throwable throwable) {
                        ALog.d(TAG, new ParameterMap("createResult")
                                .append("code", code)
                                .append("result", result)
                                .append("throwable", throwable)
                                .toValue());
                        if (observer != null) {
                            observer.onResult(new CommonResult<>(code,
                                    "signal create.", throwable, result));
                        }
                    }
                });
    }

    /**
     * Cancels an outgoing invitation. The recorder and hangup code are turned into an
     * InviteParamBuilder, with true passed to the converter, and handed to
     * cancel(InviteParamBuilder, ...).
     */
    static void cancel(P2PInfoRecorder recorder, int hangupCode, NEResultObserver<CommonResult<Void>> observer) {
        ALog.d(TAG, new ParameterMap("cancel")
                .append("recorder", recorder)
                .toValue());
        cancel(TypeConvertor.toInviteParamBuilder(recorder, true, hangupCode), observer);
    }

    /**
     * A null builder yields 140003 and a warning; otherwise cancelInvite is sent and its code,
     * result and throwable are relayed.
     */
    static void cancel(InviteParamBuilder builder,
            NEResultObserver<CommonResult<Void>> observer) {
        ALog.d(TAG, new ParameterMap("cancel")
                .append("paramBuilder", builder)
                .toValue());
        if (builder == null) {
            ALog.w(TAG, "signal cancel error: parm is null.");
            if (observer != null) {
                observer.onResult(new CommonResult<>(
                        140003,
                        "signal cancel error: parm is null."));
            }
            return;
        }
        NIMClient.getService(SignallingService.class).cancelInvite(builder)
                .setCallback(new RequestCallbackWrapper<Void>() {
                    @Override
                    public void onResult(int code, Void result, Throwable throwable) {
                        ALog.d(TAG, new ParameterMap("cancelResult")
                                .append("code", code)
                                .append("result", result)
                                .append("throwable", throwable)
                                .toValue());
                        if (observer != null) {
                            observer.onResult(new CommonResult<>(code, "signal cancel.", throwable,
                                    result));
                        }
                    }
                });
    }

    /**
     * Builds the builder the same way as the recorder-based cancel, but sends it through
     * rejectInvite; a null builder from the converter is reported as 140004.
     */
    static void reject(P2PInfoRecorder recorder, int hangupCode,NEResultObserver<CommonResult<Void>> observer) {
        ALog.d(TAG, new ParameterMap("reject")
                .append("recorder", recorder)
                .toValue());
        reject(TypeConvertor.toInviteParamBuilder(recorder, true, hangupCode), observer);
    }

    /**
     * This overload writes no entry log, so a reject attempt shows up in the logs only when it
     * fails the null check or when the SDK answers.
     */
    static void reject(InviteParamBuilder builder,
            NEResultObserver<CommonResult<Void>> observer) {
        if (builder == null) {
            ALog.w(TAG, "signal reject error: parm is null.");
            if (observer != null) {
                observer.onResult(new CommonResult<>(
                        140004,
                        "signal reject error: parm is null."));
            }
            return;
        }

        NIMClient.getService(SignallingService.class).rejectInvite(builder)
                .setCallback(new RequestCallbackWrapper<Void>() {
                    @Override
                    public void onResult(int code, Void result, Throwable throwable) {
                        ALog.d(TAG, new ParameterMap("rejectResult")
                                .append("code", code)
                                .append("result", result)
                                .append("throwable", throwable)
                                .toValue());
                        if (observer != null) {
                            observer.onResult(new CommonResult<>(code, "signal reject.", throwable,
                                    result));
                        }
                    }
                });

    }

    /**
     * Joins an existing channel using the fields of JoinParam; a null param yields 140007 and
     * sends no request.
     */
    static void join(JoinParam param,
            NEResultObserver<CommonResult<ChannelFullInfo>> observer) {
        ALog.d(TAG, new ParameterMap("join")
                .append("param", param)
                .toValue());
        if (param == null) {
            ALog.w(TAG, "signal join error: parm is null.");
            if (observer != null) {
                observer.onResult(new CommonResult<>(
                        140007, "signal join error: parm is null."));
            }
            return;
        }
        // The seven JoinParam fields are passed by position, so their order must stay aligned with
        // SignallingService.join's parameters. Swapping two arguments of the same type would still
        // compile but would change the request.
        NIMClient.getService(SignallingService.class)
                .join(param.channelId,
                        param.otherUserRtcUid,
                        param.customInfo,
                        param.enableOffline,
                        param.channelName,
                        param.tokenTTL,
                        param.requestForChannelInfo).setCallback(new RequestCallbackWrapper<ChannelFullInfo>() {
            @Override
            public void onResult(int code, ChannelFullInfo result, Throwable throwable) {
                ALog.d(TAG, new ParameterMap("joinResult")
                        .append("code", code)
                        .append("result", result)
                        .append("throwable", throwable)
                        .toValue());
                if (observer != null) {
                    observer.onResult(new CommonResult<>(code, "signal join.", throwable,
                            result));
                }
            }

        });

    }

    /**
     * Joins and accepts in a single SDK request and forwards the JoinAndAcceptResult unchanged; a
     * null param reports 140008.
     */
    static void joinAndAccept(JoinAndAcceptParam param,
            NEResultObserver<CommonResult<JoinAndAcceptResult>> observer) {
        ALog.d(TAG, new ParameterMap("joinAndAccept")
                .append("paramBuilder", param)
                .toValue());
        if (param == null) {
            ALog.w(TAG, "signal joinAndAccept error: parm is null.");
            if (observer != null) {
                observer.onResult(new CommonResult<>(
                        140008,
                        "signal joinAndAccept error: parm is null."));
            }
            return;
        }
        NIMClient.getService(SignallingService.class).joinAndAccept(param).setCallback(new RequestCallbackWrapper<JoinAndAcceptResult>() {
            @Override
            public void onResult(int code, JoinAndAcceptResult result, Throwable throwable) {
                ALog.d(TAG, new ParameterMap("joinAndAcceptResult")
                        .append("code", code)
                        .append("result", result)
                        .append("throwable", throwable)
                        .toValue());
                if (observer != null) {
                    observer.onResult(new CommonResult<>(code, "signal joinAndAccept.",
                            throwable, result));
                }
            }
        });
    }

    /**
     * Sends a control message for the recorder's call. The P2PControlInfo is dereferenced for its
     * cid, type and state, so it must be non-null. Its type value is mapped to a ChannelType with
     * ChannelType.retrieveType before TypeConvertor builds the ControlParam.
     */
    static void control(P2PInfoRecorder recorder, P2PControlInfo p2PControlInfo, NEResultObserver<CommonResult<Void>> observer) {
        ALog.d(TAG, new ParameterMap("control")
                .append("recorder", recorder)
                .append("controlInfo", p2PControlInfo)
                .toValue());
        ControlParam param = TypeConvertor.toControlParam(
                recorder,
                p2PControlInfo.getCid(),
                ChannelType.retrieveType(p2PControlInfo.getType()),
                p2PControlInfo.getState()
        );
        control(param, observer);
    }

    /**
     * Sends the ControlParam's controlData to otherUserAccId within channelId through sendControl;
     * a null param is reported as 140006.
     */
    static void control(ControlParam param,  NEResultObserver<CommonResult<Void>> observer) {
        ALog.d(TAG, new ParameterMap("control")
                .append("param", param)
                .toValue());
        if (param == null) {
            ALog.w(TAG, "signal control error: parm is null.");
            if (observer != null) {
                observer.onResult(new CommonResult<>(
                        140006,
                        "signal control error: parm is null."));
            }
            return;
        }
        NIMClient.getService(SignallingService.class)
                .sendControl(param.channelId,
                        param.otherUserAccId,
                        param.controlData).setCallback(new RequestCallbackWrapper<Void>() {
            @Override
            public void onResult(int code, Void result, Throwable throwable) {
                ALog.d(TAG, new ParameterMap("controlResult")
                        .append("code", code)
                        .append("result", result)
                        .append("throwable", throwable)
                        .toValue());
                if (observer != null) {
                    observer.onResult(new CommonResult<>(code, "signal control.", throwable,
                            result));
                }
            }
        });
    }

    /**
     * Leaves a channel using the id, offline flag and extra text from LeaveParam; a null param
     * reports 140010 without a warning log.
     */
    static void leave(LeaveParam param, NEResultObserver<CommonResult<Void>> observer) {
        ALog.d(TAG, new ParameterMap("leave")
                .append("param", param)
                .toValue());
        if (param == null) {
            if (observer != null) {
                observer.onResult(new CommonResult<>(
                        140010, "signal leave error: parm is null."));
            }
            return;
        }

        NIMClient.getService(SignallingService.class).leave(param.channelId, param.enableOffline,param.extraInfo).setCallback(new RequestCallbackWrapper<Void>() {
            @Override
            public void onResult(int code, Void result, Throwable throwable) {
                ALog.d(TAG, new ParameterMap("leaveResult")
                        .append("code", code)
                        .append("result", result)
                        .append("throwable", throwable)
                        .toValue());
                if (observer != null) {
                    observer.onResult(new CommonResult<>(code, "signal leave.", throwable, result));
                }
            }
        });

    }

}
