/*
 * Lets the user write a post with text and up to nine pictures. Each picture is uploaded to Qiniu
 * storage as soon as it is picked. The picker result goes to onActivityResult, then uploadAvatar,
 * and each successful upload adds its storage key to img and its local path to the grid adapter.
 * The publish handler joins img with commas and sends it to the presenter with the escaped text
 * and the current city. On success the screen broadcasts an event and closes.
 */
package com.mz.ozy.activity.find;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.mz.ozy.utils.glideUtils.GlideEngine;
import com.mz.ozy.R;
import com.mz.ozy.adapter.ReleaseMsgAdapter;
import com.mz.ozy.base.BaseActivity;
import com.mz.ozy.bean.DynamicsDetailBean;
import com.mz.ozy.bean.EventBean;
import com.mz.ozy.mvp.presenter.PostDynamicPresenter;
import com.mz.ozy.mvp.view.PostDynamicContract;
import com.mz.ozy.utils.EmojiUtils;
import com.mz.ozy.utils.FullyGridLayoutManager;
import com.mz.ozy.utils.LocationHelper;
import com.mz.ozy.utils.QiNiuManger;
import com.mz.ozy.utils.SPUtils;
import com.mz.ozy.utils.ToastUtils;
import com.mz.ozy.utils.Utils;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * The presenter calls back into onPostDynamicSuccess and getFiendDynamicsDetail, which are the
 * View contract methods implemented here.
 */
public class PostDynamicActivity extends BaseActivity<PostDynamicContract.View, PostDynamicPresenter>
        implements PostDynamicContract.View {
    @BindView(R.id.rv_post_dynamic)
    RecyclerView mRvPostDynamic;
    @BindView(R.id.tv_location_choose)
    TextView mTvLocationChoose;
    @BindView(R.id.tv_post_dynamic)
    TextView mTvPostDynamic;
    @BindView(R.id.et_post_dynamic_msg)
    EditText mEtPostDynamicMsg;
    @BindView(R.id.tv_word_number_hint)
    TextView mTvWordNumberHint;
    @BindView(R.id.tv_dynamic_topic)
    TextView mTvDynamicTopic;
    private ReleaseMsgAdapter adapter;
    /**
     * Caps the picture grid; the picker asks only for what is left, so with 3 pictures shown it
     * allows 9 - 3 = 6 more.
     */
    private int maxSelectNum = 9;// 目前最大支持的图片数量
    private InputMethodManager manager;
    public static final String TYPE_ADDRESS_INFO = "TYPE_ADDRESS_INFO";
    private String mUid; // 发布内容的用户id
    /**
     * Qiniu keys of successfully uploaded pictures, in the order their uploads finished; the
     * publish handler joins this list.
     */
    private List<String> img = new ArrayList<>();
    /**
     * Used only in the counter text, so after typing "hi" the hint reads "2/500".
     */
    private static final int MAX_TEXT_NUM = 500;
    private String mTopic; // 发布动态的话题

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_dynamic);
        ButterKnife.bind(this);
        initTitle3();
        tvTitle.setVisibility(View.GONE);
        tvCenterTitle.setText("发布动态");
        // Both extras may be absent; mTopic is shown only when non-empty (see initView).
        mUid = getIntent().getStringExtra("id");
        mTopic = getIntent().getStringExtra("topic");
        // The back and topic handlers use this service to hide the keyboard before finishing.
        manager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        initView();
        initEvents();

    }

    private void initEvents() {
        //后退按钮
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides the soft keyboard tied to the edit text's window so it does not linger
                // after finish.
                mEtPostDynamicMsg.requestFocus();
                manager.hideSoftInputFromWindow(mEtPostDynamicMsg.getWindowToken(), 0);
                finish();
            }
        });

        mTvDynamicTopic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mEtPostDynamicMsg.requestFocus();
                manager.hideSoftInputFromWindow(mEtPostDynamicMsg.getWindowToken(), 0);
                finish();
            }
        });

        // 定位
        mTvLocationChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        // 发布
        rightTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 一定是有文字的，有照片但是可以不传
                if (TextUtils.isEmpty(mEtPostDynamicMsg.getText().toString())) {
                    ToastUtils.showToast("请输入您的想法");
                    return;
                }
                String thePath = "";// 拼接上传的图片列表的path
                // Example: img ["k1","k2"] builds "k1,k2," and the trim leaves "k1,k2"; an empty
                // img leaves "".
                if (img.size() != 0) {
                    for (String s : img) {
                        thePath = thePath + s + ",";
                    }
                    thePath = thePath.substring(0, thePath.length() - ",".length());
                }
                // The text goes through EmojiUtils.escape before sending, and the city comes from
                // LocationHelper at the moment of publishing.
                mPresenter.onPostDynamic(PostDynamicActivity.this, mUid, thePath,
                        EmojiUtils.escape(mEtPostDynamicMsg.getText().toString()), LocationHelper.getCity());
            }
        });

        // 监听输入editText中的文字输入了多少字
        mEtPostDynamicMsg.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // String.length counts UTF-16 units, so an emoji outside the basic plane adds 2 to
                // the count.
                mTvWordNumberHint.setText(editable.toString().length() + "/" + MAX_TEXT_NUM);
            }
        });
    }

    private void initView() {
        // 初始化图片九宫格
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        mRvPostDynamic.setLayoutManager(manager);
        // Starts empty; the adapter is given the plus icon and the nine-picture cap via
        // setSelectMax.
        adapter = new ReleaseMsgAdapter(new ArrayList<>(), R.mipmap.post_msg_plus_pic);
        adapter.setSelectMax(maxSelectNum);
        mRvPostDynamic.setAdapter(adapter);
        adapter.setOnAddPicClickListener(new ReleaseMsgAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                //进入相册
                PictureSelector.create(PostDynamicActivity.this)
                        .openGallery(PictureMimeType.ofImage()).imageEngine(GlideEngine.getInstance())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .maxSelectNum(maxSelectNum - adapter.getData().size())// 最大图片选择数量
                        .minSelectNum(1)// 最小选择数量
                        .imageSpanCount(4)// 每行显示个数
                        .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                        .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
            }

            @Override
            public void onRemovePicClick(int position) {
                // Drops the key at the grid position; both lists grow together in the same upload
                // callback, so their indexes line up.
                img.remove(position);
            }
        });
        // Topic text is wrapped in '#' on both sides, e.g. "travel" shows as "#travel#".
        if (!TextUtils.isEmpty(mTopic)) {
            mTvDynamicTopic.setVisibility(View.VISIBLE);
            mTvDynamicTopic.setText("#" + mTopic + "#");
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes and cancelled picks.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK) {

            List<String> loadImg = Utils.convertToImageList(PictureSelector.obtainMultipleResult(data));
            if (loadImg != null && loadImg.size() > 0) {
                for (String path : loadImg) {
                    // Each path is uploaded separately, so a picture appears in the grid only once
                    // its own upload completes.
                    uploadAvatar(path);
                }
            }
        }
    }

    private void uploadAvatar(String path) {
        // 上传图片
        SPUtils spUtils = SPUtils.getInstance(this);
        // Reads the upload token saved under "qiniuToken", falling back to an empty string; the
        // storage key comes from QiNiuManger.getKeyName.
        String token = spUtils.getString("qiniuToken", "");
        QiNiuManger.getInstance().getUploadManager().put(path, QiNiuManger.getInstance().getKeyName(), token, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject res) {
                // A failed upload adds nothing to img or the grid, so that picture never reaches
                // the publish request.
                if (info.isOK()) {
                    img.add(key);
                    adapter.addNewItem(path);
                }
            }
        }, null);
    }


    @Override
    public void onPostDynamicSuccess() {
        ToastUtils.showToast("发表动态成功");
        // Posts an EventBean with code 305 and no payload, so EventBus subscribers elsewhere can
        // react to the new post before this screen closes.
        EventBus.getDefault().post(new EventBean(305, null));
        finish();
    }

    @Override
    public void getFiendDynamicsDetail(DynamicsDetailBean dynamicsDetailBean) {
        // Unlike initView, this shows the title without the '#' wrapping, and it leaves the topic
        // view unchanged when the detail or its title is missing.
        DynamicsDetailBean.DynamicsDetail detail = dynamicsDetailBean.getMap();
        if (detail == null || TextUtils.isEmpty(detail.getTitle())) {
            return;
        }
        mTvDynamicTopic.setVisibility(View.VISIBLE);
        mTvDynamicTopic.setText(detail.getTitle());
    }
}
