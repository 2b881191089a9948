// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.v2.service;

import com.netease.nimlib.AccountHelper;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.sdk.v2.V2NIMErrorCode;
import com.netease.nimlib.transaction.DbTransaction;

/**
 * Base of the SDK's services: each call runs in a transaction that carries its outcome back to
 * the caller; calls need a logged-in account.
 */
public class BaseService {
    private final ThreadLocal<DbTransaction> current = new ThreadLocal<>();

    /** The transaction of the call running on this thread (a new one when there is none). */
    protected DbTransaction getTransaction() {
        DbTransaction transaction = current.get();
        return transaction != null ? transaction : createTransaction();
    }

    protected DbTransaction createTransaction() {
        DbTransaction transaction = new DbTransaction(getClass().getSimpleName());
        current.set(transaction);
        return transaction;
    }

    /** False, after answering the call with ILLEGAL_STATE, when no account is logged in. */
    protected boolean canCall(String method) {
        if (AccountHelper.getAccount() == null) {
            NimLog.e(getClass().getSimpleName(), method + " called before login");
            getTransaction().setErrorCode(V2NIMErrorCode.V2NIM_ERROR_CODE_ILLEGAL_STATE).reply();
            return false;
        }
        return true;
    }

    protected boolean checkAvailable(String method) {
        return canCall(method);
    }

    protected void fail(V2NIMErrorCode code) {
        getTransaction().setErrorCode(code).reply();
    }

    protected void fail(DbTransaction transaction, int code, String desc) {
        transaction.setError(code, desc).reply();
    }

    protected void complete(DbTransaction transaction, Object result) {
        transaction.setResult(result).reply();
    }
}
