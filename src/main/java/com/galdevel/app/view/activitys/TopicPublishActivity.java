/*
 * Lets the user write a new topic or a reply, attach one gallery image and up to ten albums, and
 * send them through a chain of server requests. A reply goes out through replyTopic;
 * TopicPostCallback then stores topicId and starts the next step. That step uploads the image,
 * connects albums one at a time through addTopicToAlbum, or publishes with submitTopic, and
 * ImageUploadCallback continues the same chain after an upload. The album rows, connectAlbums,
 * albumIds and albumStates are package-visible state that the listener and callback classes read
 * and change, and each removal path updates all of them together.
 */
package com.galdevel.app.view.activitys;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.galdevel.app.R;
import com.galdevel.app.api.ApiClient;
import com.galdevel.app.pojo.ConnectAlbum;
import com.galdevel.app.utils.ClickUtil;
import com.galdevel.app.utils.ContentType;
import com.galdevel.app.utils.JsonMap;
import com.galdevel.app.utils.ToastUtil;
import com.umeng.message.PushAgent;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.mime.TypedFile;

public class TopicPublishActivity extends BaseFragmentActivity implements View.OnClickListener {
    private ImageView btnCancel;
    private TextView btnSubmit;
    private RelativeLayout submitContainer;
    private ImageView avatarView;
    private TextView conventionLink;
    private ImageView btnCloseTip;
    private RelativeLayout tipLayout;
    private EditText titleInput;
    private RelativeLayout tagLayout;
    private View dividerView;
    private EditText contentInput;
    private RelativeLayout contentLayout;
    private ImageView btnPickImage;
    private TextView headerText;
    /**
     * Package-visible along with imageContainer so AlbumItemClickListener can re-enable it when
     * the album count drops below ten.
     */
    ImageView btnAddAlbum;
    private RelativeLayout albumPickerLayout;

    /**
     * Holds the optional image row, tagged image and kept last, and one row per attached album.
     */
    LinearLayout imageContainer;
    /**
     * True while an image is attached; TopicPostCallback checks it to decide whether to upload
     * before anything else.
     */
    boolean hasImage = false;
    private boolean isLoading = false;
    boolean isCreate;
    boolean isEditing = false;
    /**
     * Set only by TopicSaveCallback after a reload; once true, removing an uploaded image no
     * longer reloads the topic.
     */
    boolean isTopicPosted = false;
    private boolean imageAttached = false;
    private boolean albumAttached = false;
    private boolean albumsChanged = false;
    private int topTopicId;
    private boolean imageChanged = false;
    /**
     * ImageUploadCallback sets it true after a successful upload and false after a failure, so the
     * post callback knows whether an upload is still owed.
     */
    boolean isImageUploaded = false;
    /**
     * Id of the posted topic, 0 until assigned, e.g. by TopicPostCallback; the upload, album
     * connect, publish and delete requests all use it.
     */
    int topicId;
    int originTopicPosition;
    private ImageView imagePreview;
    private ImageView imageRemoveButton;
    String originType;
    // 连接的专辑集合
    List<ConnectAlbum> connectAlbums;
    // 记录专辑ids
    ArrayList<Integer> albumIds;
    private ImageView albumRemoveButton;
    private TextView albumTitleView;
    private RelativeLayout albumItemLayout;
    /**
     * Maps each attached album id, as a decimal string, to STATE_NEW, STATE_PUBLISHED or
     * STATE_FAILED; callers parse keys back with Long.parseLong. As a HashMap it has no defined
     * iteration order.
     */
    Map<String, Integer> albumStates;
    private View imageItemView;
    String albumJson;
    /**
     * File path of the picked image; set to an empty string on removal so uploadImage sends
     * nothing.
     */
    private String imagePath;
    /**
     * Kept so onDestroy can close the last cursor returned for a picked image.
     */
    private Cursor imageCursor;
    /**
     * Only STATE_NEW is assigned in this class; these values are compared against albumStates
     * entries.
     */
    static int STATE_NEW = 0; // 没有保存在服务器上
    static int STATE_PUBLISHED = 1;// 保存到了服务器
    static int STATE_FAILED = 2;// 保存失败

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PushAgent.getInstance(this).onAppStart();
        // Resize mode lets the layout shrink above the soft keyboard.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setContentView(R.layout.activity_topic_publish);
        initViews();
        Intent intent = getIntent();
        // Without the extra the screen runs in reply mode: the header text changes and the tag
        // area and divider are hidden.
        isCreate = intent.getBooleanExtra("isCreate", false);
        originTopicPosition = intent.getIntExtra("originTopicPosition", 0);
        originType = intent.getStringExtra("originType");
        // The topic being replied to, used by editTopic; 0 when the extra is absent.
        topTopicId = intent.getIntExtra("topTopicId", 0);

        if (!isCreate) {
            headerText.setText("回复话题");
            tagLayout.setVisibility(View.GONE);
            dividerView.setVisibility(View.GONE);
        }

        // The image row is inflated once and reused for every pick. btnPickImage is disabled after
        // a pick and re-enabled only by btnRemoveImage, which detaches the row, so the row is
        // never added twice.
        imageItemView = View.inflate(this, R.layout.item_topic_post_image, null);
        imagePreview = (ImageView) imageItemView.findViewById(R.id.imagePreview);
        imageRemoveButton = (ImageView) imageItemView.findViewById(R.id.btnRemoveImage);
        imageRemoveButton.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
        // 提示布局的关闭按钮
        tipLayout.setOnClickListener(this);
        btnCloseTip.setOnClickListener(this);
        btnPickImage.setOnClickListener(this);
        conventionLink.setOnClickListener(this);
        // 增加专辑的监听事件
        btnAddAlbum.setOnClickListener(this);
    }

    private void initViews() {
        avatarView = (ImageView) findViewById(R.id.imageAvatar);
        btnCancel = (ImageView) findViewById(R.id.headerButtonCancel);
        btnSubmit = (TextView) findViewById(R.id.buttonSubmit);
        submitContainer = (RelativeLayout) findViewById(R.id.submitButtonContainer);
        conventionLink = (TextView) findViewById(R.id.conventionLink);
        btnCloseTip = (ImageView) findViewById(R.id.btnCloseTip);
        tipLayout = (RelativeLayout) findViewById(R.id.topicTipLayout);
        titleInput = (EditText) findViewById(R.id.titleEditText);
        tagLayout = (RelativeLayout) findViewById(R.id.tagLayout);
        dividerView = findViewById(R.id.dividerView);
        contentInput = (EditText) findViewById(R.id.contentEditText);
        contentLayout = (RelativeLayout) findViewById(R.id.contentLayout);
        btnPickImage = (ImageView) findViewById(R.id.btnPickImage);
        headerText = (TextView) findViewById(R.id.headerTitle);
        btnAddAlbum = (ImageView) findViewById(R.id.btnAddAlbum);
        albumPickerLayout = (RelativeLayout) findViewById(R.id.albumPickerLayout);
        imageContainer = (LinearLayout) findViewById(R.id.imageContainer);
        connectAlbums = new ArrayList<ConnectAlbum>();
        albumIds = new ArrayList<>();
        albumStates = new HashMap<String, Integer>();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (imageCursor != null) {
            imageCursor.close();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back closes directly only when title, content, image and albums are all empty;
            // otherwise the exit dialog is shown and result stays false.
            if (TextUtils.isEmpty(titleInput.getText().toString())
                    && TextUtils.isEmpty(contentInput.getText().toString()) && !hasImage
                    && connectAlbums.size() <= 0) {
                this.finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                result = true;
            } else {
                showExitDialog();
            }
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }

    @Override
    public void onClick(View v) {
        // Trimmed, so input that is only whitespace counts as empty.
        String title = titleInput.getText().toString().trim();
        String content = contentInput.getText().toString().trim();
        switch (v.getId()) {
        case R.id.headerButtonCancel:
            // With nothing entered, the topic with the current topicId is deleted and the screen
            // closes without asking.
            if (TextUtils.isEmpty(title) && TextUtils.isEmpty(content) && !hasImage
                    && connectAlbums.size() <= 0) {
                deleteTopic(topicId);
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            } else {
                showExitDialog();
            }
            break;
        case R.id.buttonSubmit:
            hideKeyBord(contentInput);
            // A true result from ClickUtil.isFastDoubleClick skips the whole submit branch.
            if (!ClickUtil.isFastDoubleClick()) {
                // A title is required only for a new topic, while content is required in both
                // modes. The toasts below appear as soon as the request is sent, not when it
                // succeeds.
                if (TextUtils.isEmpty(titleInput.getText().toString().trim()) && isCreate) {
                    ToastUtil.showCenteredToast(R.string.submit_empty_title);
                } else if (TextUtils.isEmpty(contentInput.getText().toString().trim())) {
                    ToastUtil.showCenteredToast(R.string.submit_empty_content);
                } else if (isCreate) {
                    updateTopic();
                    ToastUtil.showToast(R.string.toast_msg_topic_create, Toast.LENGTH_LONG);
                } else {
                    editTopic();
                    ToastUtil.showToast(R.string.toast_msg_topic_edit, Toast.LENGTH_LONG);
                }
            }
            break;
        case R.id.btnCloseTip:
            tipLayout.setVisibility(View.GONE);
            break;
        case R.id.conventionLink:
            Intent page = new Intent(this, GaldeVelConventionActivity.class);
            startActivity(page);
            break;
        case R.id.btnPickImage:
            // 增加图片的监听事件
            pickImage();
            break;
        case R.id.btnRemoveImage:
            // 取消附加图片
            btnPickImage.setImageResource(R.drawable.ic_image_picker);
            btnPickImage.setEnabled(true);
            imageContainer.removeView(imageItemView);
            // Clearing the path makes uploadImage send nothing if the chain reaches it later.
            imagePath = "";
            // An image already uploaded for a topic not yet posted triggers a reload through
            // TopicSaveCallback, which marks the topic as posted.
            if (isImageUploaded && !isTopicPosted) {
                loadTopicDetail();
            }
            hasImage = false;
            break;
        case R.id.btnAddAlbum:
            Intent inten = new Intent(this, TopicConnectAlbumActivity.class);
            // The ids already attached are passed to the picker; the choice comes back under
            // request code 1001.
            inten.putIntegerArrayListExtra("album_id", albumIds);
            startActivityForResult(inten, 1001);
            break;
        }
    }

    /**
     * 隐藏键盘
     */
    public void hideKeyBord(View v) {
        // 隐藏软键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    private void loadTopicDetail() {
        ApiClient.topicService().loadTopic(topicId, 0, new TopicSaveCallback(this));
    }

    // 创建topic
    private void updateTopic() {
        // Creates a new topic from the title and content; the reply path goes through editTopic
        // instead.
        JsonMap params = new JsonMap();
        params.putIfNotEmpty("title", titleInput.getText().toString());
        params.putIfNotEmpty("content", contentInput.getText().toString());
        ApiClient.topicService().createTopic(params, new TopicCreateCallback(this));
    }

    // 专辑连接话题
    void addTopicToAlbum(int topicId, long albunId) {
        JsonMap params = new JsonMap();
        // The album id is sent as a string under id, and TopicAlbumConnectCallback also receives
        // the same id.
        params.putIfNotEmpty("id", albunId + "");
        ApiClient.topicService().connectAlbum(topicId, params,
                new TopicAlbumConnectCallback(this, albunId));
    }

    void submitTopic(int postedTopicId) {
        // The last step of the publish chain, which the callbacks reach when no image upload or
        // album connection is left to start.
        ApiClient.topicService().publishTopic(postedTopicId, new TopicPublishCallback(this));
    }

    void deleteTopic(int postedTopicId) {
        ApiClient.topicService().deleteTopic(postedTopicId, new TopicPublishToastCallback(this));
    }

    // 判断是否是所有的专辑都连接完毕， 均组都连接成功返回true 反之false
    final boolean isAllAlbumsPublished() {
        // Has a side effect: the first STATE_NEW or STATE_FAILED entry found gets a new connect
        // request and false is returned, so each call advances at most one album. True means every
        // entry is STATE_PUBLISHED or the map is empty.
        for (String key : albumStates.keySet()) {
            System.out.println("key= " + Long.parseLong(key)
                    + " and value= "
                    + albumStates.get(key));
            if (albumStates.get(key) == STATE_NEW) {
                addTopicToAlbum(topicId, Long.parseLong(key));
                return false;
            } else if (albumStates.get(key) == STATE_FAILED) {
                addTopicToAlbum(topicId, Long.parseLong(key));
                return false;
            }
        }
        return true;
    }

    // 上传图片
    final void uploadImage(int postedTopicId) {
        // With no path, nothing is sent and no callback runs, so the chain stops here.
        if (!TextUtils.isEmpty(imagePath)) {
            File imageFile = new File(imagePath);
            TypedFile imageTypedFile = new TypedFile(ContentType.MIME_IMAGE_JPEG, imageFile);
            ApiClient.getInstance().uploadTopicImage(postedTopicId, imageTypedFile,
                    new ImageUploadCallback(this, postedTopicId));
        }
    }

    // 拾取图片
    private void pickImage() {
        try {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            // A missing picker app raises ActivityNotFoundException, a RuntimeException, which the
            // catch below turns into a toast.
            startActivityForResult(intent, 92);
        } catch (RuntimeException e) {
            ToastUtil.showCenteredToast(R.string.error_occurred);
        }
    }

    // 获取专辑并打开专辑页
    final void fetchAlbum(int albumId) {
        // AlbumFetchCallback opens SingleAlbumActivity when the album arrives; loadAlbumDetail
        // starts the same request.
        ApiClient.getInstance().getAlbum(albumId,
                new AlbumFetchCallback(this));
    }

    public void loadAlbumDetail(int albumId) {
        ApiClient.getInstance().getAlbum(albumId, new AlbumFetchCallback(this));
    }

    @SuppressWarnings("deprecation")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ContentResolver resolver = getContentResolver();
        Bitmap source = null;
        switch (requestCode) {
        // Request 92 is the image pick; a cancelled pick or missing data changes nothing.
        case 92:
            if (resultCode == Activity.RESULT_OK && data != null) {
                Uri selectImageUri = data.getData();
                if (selectImageUri != null) {
                    // getBitmap decodes the full image before the thumbnail is cut from it, and a
                    // failure to read it lands in the IOException toast.
                    try {
                        // 获得图片及路径
                        source = MediaStore.Images.Media.getBitmap(resolver, selectImageUri);
                        WindowManager windowManager = getWindowManager();
                        // 查询图片路径
                        imageCursor = managedQuery(selectImageUri,
                                new String[] {
                                    MediaStore.Images.Media.DATA
                                }, null, null, null);
                        // The DATA column gives the file path that uploadImage later sends; the
                        // cursor is kept in imageCursor so onDestroy can close it.
                        int column_index = imageCursor
                                .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                        imageCursor.moveToFirst();
                        imagePath = imageCursor.getString(column_index);
                        int screenWidth = windowManager.getDefaultDisplay().getWidth();
                        // The thumbnail is cropped to the screen width and 200 px taller, e.g. a
                        // 1080 px screen gives 1080x1280; OPTIONS_RECYCLE_INPUT recycles the
                        // decoded source.
                        int screnHeight = screenWidth + 200;
                        Bitmap thumb = ThumbnailUtils.extractThumbnail(source, screenWidth,
                                screnHeight, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
                        if (imageAttached) {
                            imageContainer.removeView(imageItemView);
                        } else {

                            // 增加一个选择项的图片
                            imageContainer.addView(imageItemView);
                            imageItemView.setTag("image");
                        }

                        // 更改指定的项目的的内容
                        imagePreview.setImageBitmap(thumb);
                        imageChanged = true;
                        btnPickImage.setImageResource(R.drawable.ic_image_picker_disabled);
                        btnPickImage.setEnabled(false);
                        hasImage = true;
                    } catch (IOException e) {
                        e.printStackTrace();
                        ToastUtil.showCenteredToast(R.string.error_occurred);
                    }
                }
            }
            break;
        // 选择专辑后返回
        case 1001:
            // Request 1001 is the album picker, and any returned data is accepted whatever the
            // resultCode. A missing album_id yields -1.
            if (data != null) {
                albumsChanged = true;
                String title = data.getStringExtra("album_title");
                int id = data.getIntExtra("album_id", -1);
                String color = data.getStringExtra("album_color");
                Log.e("color", color + "****");
                ConnectAlbum album = new ConnectAlbum();
                album.setId(id);
                album.setAlbumTitle(title);
                // 增加一个专辑就记录一个ID
                connectAlbums.add(album);
                // connectAlbums, albumIds and albumStates each gain one entry per album, and every
                // removal path shrinks all three together.
                albumIds.add(id);
                albumStates.put(id + "", STATE_NEW);
                // A new row is inflated per album; the albumTitleView, albumRemoveButton and
                // albumItemLayout fields end up pointing at the latest row only.
                final View albumItemView = View.inflate(this, R.layout.item_topic_post_album, null);
                albumTitleView = (TextView) albumItemView.findViewById(R.id.albumTitleView);
                albumRemoveButton = (ImageView) albumItemView.findViewById(R.id.btnDeleteAlbum);
                albumItemLayout = (RelativeLayout) albumItemView.findViewById(R.id.albumItemLayout);
                albumTitleView.setText(title);
                albumItemLayout
                        .setOnClickListener(new AlbumDetailClickListener(this, id));
                albumRemoveButton.setOnClickListener(new AlbumItemClickListener(this, album, id,
                        albumItemView));

                // Ten albums is the cap; AlbumItemClickListener re-enables the button when the
                // count falls below it.
                if (connectAlbums.size() >= 10) {
                    btnAddAlbum.setImageResource(R.drawable.ic_topic_white);
                    btnAddAlbum.setEnabled(false);
                }

                if (connectAlbums.size() > 0) {
                    if (albumAttached) {
                        imageContainer.removeView(albumItemView);
                    }

                    // 获取容器中子项的数量(image,album*n)
                    int childCount = imageContainer.getChildCount();
                    // An empty container takes the row directly and leaves the switch, so
                    // albumAttached is not set on this path.
                    if (childCount == 0) {
                        imageContainer.addView(albumItemView);
                        break;
                    } else {
                        // 获取顶层view中的最后一项
                        View lastChildItemView = imageContainer.getChildAt(childCount - 1);
                        String lastChildTag = (String) lastChildItemView.getTag();
                        // The image row is kept last: with children [album A, image] the count is
                        // 2 and the new album goes to index 1, giving [A, B, image].
                        if (lastChildTag != null && lastChildTag.equals("image")) {
                            imageContainer.addView(albumItemView, childCount - 1);
                        } else {
                            imageContainer.addView(albumItemView);
                        }
                    }

                    albumAttached = true;
                }
            }
            break;
        }
    }

    /**
     * Posts a reply to topTopicId; TopicPostCallback then drives the image upload, album
     * connections and publish.
     */
    public void editTopic() {
        JsonMap params = new JsonMap();
        if (!TextUtils.isEmpty(titleInput.getText().toString())) {
            params.putIfNotEmpty("title", titleInput.getText().toString());
        } else {
            params.putIfNotEmpty("title", "");
        }
        params.putIfNotEmpty("content", contentInput.getText().toString());
        ApiClient.topicService().replyTopic(topTopicId, params,
                new TopicPostCallback(this));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Asks for confirmation before leaving, reached from the back key and the cancel button when
     * there is input to lose.
     */
    public void showExitDialog() {
        MaterialDialog.Builder dialog = new MaterialDialog.Builder(this);
        dialog.cancelListener(new DialogCancelListener(this));
        dialog.title("提示").titleColor(Color.BLACK)
                .content("确定要退出编辑吗?").contentColor(Color.GRAY)
                .positiveText("确认").negativeText("取消")
                .positiveColor(Color.parseColor("#2196F3"))
                .negativeColor(Color.BLACK)
                .backgroundColor(Color.WHITE)
                .callback(new TopicExitDialogCallback(this)).show();
    }
}
