/*
 * Gives view-binding fragments a fixed setup path: onCreateView calls initBinding and returns the
 * binding's root, then onViewCreated applies the status bar and runs setupViews, setupListeners,
 * setupData, setupObservers and afterSetup in that order. Unlike the activity base, views are set
 * up before data. The three lifecycle overrides are final, so subclasses can act only through
 * these hooks.
 */
package com.priratra.aipainter.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.gyf.immersionbar.ImmersionBar;
import com.priratra.globallibs.base.BaseFragment;

/**
 * ViewBinding Fragment基类
 */
public abstract class BaseVMFragment<T extends ViewBinding> extends BaseFragment {

    /**
     * 获取ViewBinding实例
     * 子类必须实现此方法
     */
    public abstract ViewBinding getBinding();

    /**
     * 初始化ViewBinding
     * 子类必须实现此方法来创建ViewBinding实例
     */
    public abstract void initBinding();

    /**
     * 设置状态栏
     */
    public final void applyStatusBar(View view, Boolean darkFont) {
        // A null darkFont falls back to initImmersionBar, which is the path onViewCreated takes; a
        // non-null darkFont is applied through an ImmersionBar bound to this fragment, with or
        // without a status bar view.
        if(darkFont != null) {
            if (view == null) {
                ImmersionBar immersionBar = ImmersionBar.with(this);
                immersionBar.statusBarDarkFont(darkFont);
                immersionBar.init();
            }
            else {
                // With a view given, the bar is configured directly on the instance before init()
                // applies it.
                ImmersionBar immersionBar = ImmersionBar.with(this);
                immersionBar.statusBarDarkFont(darkFont);
                immersionBar.statusBarView(view);
                immersionBar.init();
            }
        }
        else {
            initImmersionBar();
        }
    }

    /**
     * 初始化视图
     * 子类可重写此方法来设置视图相关内容
     */
    public void setupViews() {

    }

    /**
     * 初始化监听器
     * 子类可重写此方法来设置监听器
     */
    public void setupListeners() {

    }

    /**
     * 初始化数据
     * 子类可重写此方法来初始化数据
     */
    public void setupData() {

    }

    /**
     * 设置观察者
     * 子类可重写此方法来设置LiveData观察者
     */
    public void setupObservers() {

    }

    /**
     * 页面初始化完成后调用
     * 子类可重写此方法来执行页面初始化完成后的逻辑
     */
    public void afterSetup() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    
    /**
     * The inflater and container are not passed on, because initBinding creates the views itself;
     * the returned root must be the same object that getBinding later gives back.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        
        // 1. 初始化ViewBinding
        initBinding();

        // 2. 返回根视图
        return getBinding().getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Runs after onCreateView, so the binding already exists when the hooks below read it.
        super.onViewCreated(view, savedInstanceState);
        
        // 3. 状态栏
        applyStatusBar(null, null);

        // 4. 初始化视图
        setupViews();

        // 5. 设置监听器
        setupListeners();

        // 6. 初始化数据
        setupData();

        // 7. 设置观察者
        setupObservers();

        // 8. 页面初始化完成回调
        afterSetup();
    }

}
