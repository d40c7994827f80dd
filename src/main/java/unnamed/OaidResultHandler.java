/*
 * Serves two roles depending on how it is used. As an OAID listener it stores the received ID,
 * passes it to the ad manager and launches a task with request parameters. As a ListenerSet event
 * it forwards analytics load data to DefaultAnalyticsCollector. The three Object fields serve both
 * roles: they hold the business id, startup manager and application in the first, and the event
 * time, load info and media load data in the second.
 */
package unnamed;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.jallenia.ad.SQAdManager;
import com.jallenia.ad.util.MMKVUtil;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.ListenerSet;

import java.util.HashMap;

public final class OaidResultHandler implements ListenerSet.Event, OaidHelper.OaidListener {
    /**
     * Only invoke reads this, and onOaidResult ignores it.
     */
    public final int caseId;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    public OaidResultHandler(int caseId, Object primary, Object secondary, Object tertiary) {
        this.caseId = caseId;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override
    public final void onOaidResult(String oaid) {
        // The casts run before the null checks, so a field of the wrong type throws
        // ClassCastException first.
        String businessId = (String) this.primary;
        StartupManager manager = (StartupManager) this.secondary;
        Application application = (Application) this.tertiary;
        Checks.notNull(businessId, "$businessId");
        Checks.notNull(manager, "this$0");
        Checks.notNull(application, "$app");
        // A null ID does nothing, and an empty one is logged but goes no further.
        if (oaid != null) {
            String content = "xcy-oaid:".concat(oaid);
            Checks.notNull(content, "content");
            // Logged as an error, so this line shows even when lower log levels are filtered.
            Log.println(Log.ERROR, LogUtil.tag(""), content);
            if (!TextUtils.isEmpty(oaid)) {
                MMKVUtil util = MMKVUtil.INSTANCE;
                util.save("appOaid", oaid);
                SQAdManager.INSTANCE.onOAIDReady(oaid);
                // Every request built here includes oaid and businessId.
                HashMap<String, Object> params = new HashMap<>();
                params.put("oaid", oaid);
                params.put("businessId", businessId);
                String blackTypeParam = null;
                // A stored value that is not a String counts as absent, the same as an empty one,
                // so blackType and isBlack are added to params only when they are non-empty
                // strings.
                Object storedBlackType = util.get("blackType", "");
                if (!(storedBlackType instanceof String)) {
                    storedBlackType = null;
                }
                String blackType = (String) storedBlackType;
                String isBlack = "";
                if (blackType == null) {
                    blackType = "";
                }
                Object storedIsBlackValue = util.get("isBlack", "");
                if (!(storedIsBlackValue instanceof String)) {
                    storedIsBlackValue = null;
                }
                String storedIsBlack = (String) storedIsBlackValue;
                if (storedIsBlack != null) {
                    isBlack = storedIsBlack;
                }
                if (blackType.length() > 0) {
                    blackTypeParam = blackType;
                }
                if (blackTypeParam != null) {
                    params.put("blackType", blackTypeParam);
                }
                if (isBlack.length() > 0) {
                    params.put("isBlack", isBlack);
                }
                // Start the task on a coroutine, adding the default dispatcher when the context has no interceptor
                OaidParamsTask task = new OaidParamsTask(manager, params, application, null);
                EmptyJobContext empty = EmptyJobContext.INSTANCE;
                // The constant 3 fixes both flags. 3 & 1 is 1, so extra is the empty context, and
                // 3 & 2 is 2, so startMode is 1.
                EmptyJobContext extra = (3 & 1) != 0 ? empty : null;
                int startMode;
                if ((3 & 2) != 0) {
                    startMode = 1;
                } else {
                    startMode = 0;
                }
                JobContext context = JobContexts.merge(empty, extra, true);
                JobDispatcher dispatcher = Dispatchers.DEFAULT;
                if (context != dispatcher && context.get(Interceptor.Key.INSTANCE) == null) {
                    context = context.plus(dispatcher);
                }
                if (startMode == 0) {
                    throw null;
                }
                BaseJob<UnitValue> job;
                // With startMode 1 this test fails, so a StandaloneJob is built and then started
                // with the task.
                if ((startMode == 2 ? 1 : 0) != 0) {
                    job = new LazyJob(context, task);
                } else {
                    job = new StandaloneJob(context, true);
                }
                job.start(startMode, job, task);
            }
        }
    }

    @Override
    public final void invoke(Object obj) {
        // Case 0 calls DefaultAnalyticsCollector.I and any other caseId calls y. Each gets the
        // stored event time, load info and media load data plus the listener passed in.
        switch (this.caseId) {
            case 0:
                DefaultAnalyticsCollector.I((AnalyticsListener.EventTime) this.primary, (LoadEventInfo) this.secondary, (MediaLoadData) this.tertiary, (AnalyticsListener) obj);
                return;
            default:
                DefaultAnalyticsCollector.y((AnalyticsListener.EventTime) this.primary, (LoadEventInfo) this.secondary, (MediaLoadData) this.tertiary, (AnalyticsListener) obj);
                return;
        }
    }
}
