/*
 * Runnable that passes its stored code and flag to the target's N.C when run, printing any failure
 * instead of throwing it to the running thread.
 */
package app.map.engine;

public final class EngineCallTask implements Runnable {
    public EngineCallTask(int code, com.amap.api.col._3sl.x_2 target, boolean enabled) {
        this.target = target;
        this.code = code;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        try {
            this.target.N.C(this.code, this.enabled);
        } catch (Throwable e2) {
            e2.printStackTrace();
        }
    }

    public final com.amap.api.col._3sl.x_2 target;
    public final int code;
    public final boolean enabled;
}
