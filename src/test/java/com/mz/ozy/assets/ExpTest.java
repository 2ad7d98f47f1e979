package com.mz.ozy.assets;

import android.app.Activity;
import android.content.Intent;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.mz.ozy.R;
import com.mz.ozy.activity.me.UpdataActivity;
import org.junit.Test;
import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import stubserver.User;
import static org.robolectric.Shadows.shadowOf;

public class ExpTest extends AssetsStandIn {
    @Test
    public void q() throws Exception {
        User u = vip(server.state().testUser(), 3);
        UpdataActivity up = start(UpdataActivity.class);
        waitUntil("promotion", () -> text(up, R.id.tv_type).equals("您可升级健康顾问"));
        File f = File.createTempFile("cert", ".png");
        Files.write(f.toPath(), new byte[]{1, 2, 3, 4});
        LocalMedia m = new LocalMedia();
        m.setPath(f.getPath());
        Intent data = PictureSelector.putIntentResult(new java.util.ArrayList<>(Collections.singletonList(m)));
        click(up, R.id.iamge_show);
        Intent req = shadowOf(up).getNextStartedActivity();
        System.out.println("STEP req " + req);
        shadowOf(up).receiveResult(req, Activity.RESULT_OK, data);
        long t0 = System.currentTimeMillis();
        for (int i = 0; i < 200; i++) { idle(); Thread.sleep(100); }
        System.out.println("STEP after " + (System.currentTimeMillis() - t0));
        click(up, R.id.btn_comit);
        for (int i = 0; i < 30; i++) { idle(); Thread.sleep(100); }
        System.out.println("STEP toast " + toast() + " finishing " + up.isFinishing());
    }
}
