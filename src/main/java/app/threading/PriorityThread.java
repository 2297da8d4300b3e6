/*
 * Thread that sets its Android thread priority to 9 before running.
 */
package app.threading;

public final class PriorityThread extends Thread {
    @Override
    public final void run() {
        android.os.Process.setThreadPriority(9);
        super.run();
    }
}
