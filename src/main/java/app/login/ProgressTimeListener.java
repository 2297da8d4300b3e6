/*
 * Event listener that sets a Progress's startTime to the current wall-clock milliseconds and then
 * calls updateProgress, whatever the event contains.
 */
package app.login;

import com.priratra.globallibs.ui.dialog.Progress;

import events.Event;
import bus.EventListener;

public final class ProgressTimeListener implements EventListener {
    public final Progress progress;

    public ProgressTimeListener(Progress progress) {
        this.progress = progress;
    }

    @Override
    public final void onEvent(Event event) {
        progress.startTime = System.currentTimeMillis();
        progress.updateProgress();
    }
}
