/*
 * Launches the push screen straight from an intent whose topic has an empty rtmp value and whose
 * record config has an empty watermark URL. It then checks that the latest toast carries the
 * screen's message and that the activity is already finishing. Robolectric's setup runs create,
 * start and resume in turn, so the screen must report the topic and close during that first pass.
 */
package cn.cyvovan.ycyhlive.activity.alivcliverecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import cn.cyvovan.ycyhlive.bean.TopicLiveEntity;

/**
 * The push screen opened for a topic that has no push address yet: it says so and closes.
 */
@RunWith(RobolectricTestRunner.class)
public class AlivCliveRecordVideoActivityTest {

    @Test
    public void aTopicWithoutPushAddressIsReportedAndTheScreenCloses() {
        // the chat's notification sound: Robolectric's player needs to be told the media exists
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo());
        TopicLiveEntity topic = new TopicLiveEntity();
        topic.setId(121);
        topic.setZbId(12);
        // The empty push address is the only condition under test; id and room id just fill the
        // entity that travels as the "topicLiveEntity" extra.
        topic.setRtmp("");
        AlivRecordConfig config = new AlivRecordConfig();
        config.setWatermarkUrl("");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AlivCliveRecordVideoActivity.class)
                .putExtra("topicLiveEntity", topic)
                .putExtra("recordconfig", config);

        ActivityController<AlivCliveRecordVideoActivity> controller =
                Robolectric.buildActivity(AlivCliveRecordVideoActivity.class, intent).setup();

        assertEquals("该广播不存在", ShadowToast.getTextOfLatestToast());
        assertTrue(controller.get().isFinishing());
        // Runs the rest of the lifecycle so the activity is torn down inside this test.
        controller.pause().stop().destroy();
    }
}
