/*
 * Starts the app's shared services when the process launches and exposes the database and
 * preferences through static getters. The constructor records the singleton before onCreate runs.
 * onCreate then brings up, in this order, crash reporting, analytics and push with Glide's OkHttp
 * loader, Fresco, the Sprinkles database with its converters and schema migration, and the
 * preferences store. Code such as ItemDao reads getDatabase(), so it gets null until initDatabase
 * has run.
 */
package com.galdevel.app;

import android.app.Application;

import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.okhttp.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.galdevel.app.data.DatabaseSchema;
import com.galdevel.app.data.converter.AuthorConverter;
import com.galdevel.app.data.converter.BrandConverter;
import com.galdevel.app.data.converter.CategoryConverter;
import com.galdevel.app.data.converter.CustomerConverter;
import com.galdevel.app.data.converter.StringListConverter;
import com.galdevel.app.pojo.Author;
import com.galdevel.app.pojo.Brand;
import com.galdevel.app.pojo.Category;
import com.galdevel.app.pojo.Customer;
import com.galdevel.app.utils.AppPreferences;
import com.galdevel.app.utils.AppUtils;
import com.galdevel.app.utils.NotificationClickHandler;
import com.squareup.okhttp.OkHttpClient;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;

import se.emilsjolander.sprinkles.Sprinkles;

import java.io.InputStream;
import java.util.ArrayList;

/**
 *  项目入口类
 */
public class GaldevelApplication extends Application{
    //application静态实例
    private static GaldevelApplication instance;
    /**
     * Set by initDatabase and shared by every caller of getDatabase().
     */
    private static Sprinkles database;
    /**
     * Set by initPreferences; null until onCreate reaches that step.
     */
    private static AppPreferences preferences;

    /**
     * 在onCreate()方法执行之前 Application对象已经被实例化几本的对象已经被创建了
     */
    public GaldevelApplication() {
        // Assigned in the constructor, so getInstance() already returns this object before
        // onCreate runs.
        instance = this;//初始化实例
    }

    public static GaldevelApplication getInstance() {
        return instance;//如果打印出来的instance等于null，说明顺序搞错了
    }

    public static Sprinkles getDatabase() {
        return database;
    }

    public static AppPreferences getPreferences() {
        return preferences;
    }


    /**
     *  友盟统计与推送模块 初始化
     */
    private void initAnalyticsAndPush(){
        //禁止默认的页面统计方式
        MobclickAgent.openActivityDurationTrack(false);
        // Overwrites the static AppConfig.appName for the rest of the process, so later readers
        // see the user-agent string instead of the declared default.
        AppConfig.appName = AppUtils.getUserAgent(this);
        PushAgent pushAgent = PushAgent.getInstance(this);
        //开启推送服务
        pushAgent.enable();
        //该方法用来定制点击通知栏的后的点击行为
        pushAgent.setNotificationClickHandler(new NotificationClickHandler());
        //使用 OkHttpClient 加载网络图片
        Glide.get(this).register(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(new OkHttpClient()));
    }
    /**
     *  数据库模块 初始化
     */
    private void initDatabase(){
        // Opens galdevel.db; the converters registered next let Category, Author, Brand, Customer
        // and list fields be stored as JSON text.
        database = Sprinkles.init(getApplicationContext(),"galdevel.db",0);
        DatabaseSchema schema = new DatabaseSchema();
        database.registerType(Category.class,new CategoryConverter());
        database.registerType(Author.class,new AuthorConverter());
        database.registerType(Brand.class,new BrandConverter());
        database.registerType(Customer.class,new CustomerConverter());
        // Type erasure makes this key ArrayList.class, so the string-list converter is used for
        // every ArrayList field, whatever its element type.
        database.registerType(new ArrayList<String>().getClass(),new StringListConverter());
        // DatabaseSchema creates the Album and Item tables when this migration runs.
        database.addMigration(schema);
    }

    /**
     *  图片模块 初始化
     */
    public void initFresco(){
        // Fresco fetches through its own new OkHttpClient, separate from the one handed to Glide.
        com.facebook.drawee.backends.pipeline.Fresco.initialize(this, com.facebook.imagepipeline.backends.okhttp.OkHttpImagePipelineConfigFactory.newBuilder(this,new OkHttpClient())
                .build());
    }

    /**
     *  preferences 初始化
     */
    public void initPreferences(){
        preferences = new AppPreferences(this);
        // Sets start_splash_ad to true on every launch, replacing any stored value.
        preferences.putBoolean("start_splash_ad",true);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Crash reporting starts before the other init steps, so it is already active while they
        // run.
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        initAnalyticsAndPush();
        initFresco();
        initDatabase();
        initPreferences();
    }


}
