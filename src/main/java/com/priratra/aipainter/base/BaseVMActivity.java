/*
 * Fixes the creation order for view-binding activities: onCreate is final and runs initBinding,
 * sets the binding's root as content, applies the status bar, then calls setupData, setupViews,
 * setupListeners, observeData and init in that order. Subclasses fill in only these hooks, and
 * getBinding must return the instance that initBinding created.
 */
package com.priratra.aipainter.base;

import android.os.Bundle;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.gyf.immersionbar.ImmersionBar;
import com.priratra.globallibs.base.BaseActivity;

/**
 * ViewBinding Activity基类
 */
public abstract class BaseVMActivity<T extends ViewBinding> extends BaseActivity {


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
        // A null darkFont defers to initImmersionBar, and onCreate always takes that path by
        // passing null, null; otherwise a null view gets only the font setting, while a non-null
        // view goes through setupImmersionBar.
        if(darkFont != null) {
            if (view == null) {
                ImmersionBar immersionBar = ImmersionBar.with(this);
                immersionBar.statusBarDarkFont(darkFont);
                immersionBar.init();
            }
            else {
                setupImmersionBar(view, darkFont);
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
     * 观察数据变化
     * 子类可重写此方法来观察数据变化
     */
    public void observeData() {
    }

    /**
     * 页面初始化完成后调用
     * 子类可重写此方法来执行页面初始化完成后的逻辑
     */
    public void init() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // initBinding has to finish before getRoot is read and before initImmersionBar runs,
        // because overrides such as the account screen's read binding.statusBar; a null binding
        // fails at getRoot.
        super.onCreate(savedInstanceState);
        
        // 1. 初始化ViewBinding
        initBinding();
        
        // 2. 设置内容视图
        setContentView(getBinding().getRoot());
        
        // 3. 状态栏
        applyStatusBar(null, null);

        // 4. 初始化数据
        setupData();

        // 5. 初始化视图
        setupViews();
        
        // 6. 设置监听器
        setupListeners();
        
        // 7 观察数据
        observeData();

        // 8 初始化完成回调
        init();
    }
}
