// Stand-in for the Qiyu customer-service SDK (unicorn), which no registry serves: only what the kit's code calls; it reaches no server.
package com.qiyukf.unicorn.ysfkit.unicorn.util;

/** Runs doInBackground on a worker thread named by the caller, then onPostExecute on the main thread. */
public abstract class HttpTask<Params, Result> {

    private final String name;

    public HttpTask(String name) {
        this.name = name;
    }

    protected abstract Result doInBackground(Params... params);

    protected void onPostExecute(Result result) {
    }

    @SafeVarargs
    public final void executeTask(final Params... params) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Result result = doInBackground(params);
                HandlerUtil.getUiHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        onPostExecute(result);
                    }
                });
            }
        }, name).start();
    }
}
