/*
 * Calls a listener from a background thread at a fixed interval. start() launches the loop, which
 * reports first and then sleeps. stop() clears the listener, interrupts the sleep and waits for
 * the thread to end.
 */
package cn.cyvovan.ycyhlive.activity.alivcliverecord;

public class DataStatistics implements Runnable {

    private Thread worker;

    private long intervalMillis;

    private ReportListener reportListener = null;

    public DataStatistics(long duration) {
        this.intervalMillis = duration;
    }

    @Override
    public void run() {
        try {
            while (true) {
                // The listener is read once into a local, so a stop() that clears the field
                // between the check and the call cannot lead to a call on null.
                ReportListener listener = reportListener;
                if (listener != null) {
                    listener.onReport();
                }
                Thread.sleep(intervalMillis);
            }
        } catch (InterruptedException ignored) {

        }
    }

    /**
     * 设置数据上报事件监听
     */
    public void setReportListener(ReportListener listener) {
        this.reportListener = listener;
    }


    /**
     * 开始数据统计
     */
    public void start() {
        worker = new Thread(this);
        worker.start();
    }

    /**
     * 停止数据上报
     */
    public void stop() {
        reportListener = null;
        worker.interrupt();
        try {
            worker.join();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * 用于数据上报事件的回调
     */
    public interface ReportListener {
        void onReport();
    }

}
