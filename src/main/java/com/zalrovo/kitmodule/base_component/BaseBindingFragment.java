package com.zalrovo.kitmodule.base_component;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.snackbar.Snackbar;
import com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel;
import com.zalrovo.kitmodule.util.PagerInfo;
import com.zalrovo.kitmodule.util.ToastUtil;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

/**
 * Fragment whose layout is a data binding B with the view model VM. When the view is created,
 * viewModel = initViewModel() is set as the layout variable initVariableId(), the base starts
 * observing the view model's UI events, and initBindingViews() runs. The loading dialog is the
 * hosting BaseActivity's.
 */
public abstract class BaseBindingFragment<B extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment {

    public B binding;
    public VM viewModel;

    /**
     * Tells this page's events apart from those of other instances of the same pages.
     */
    protected String mTag = getClass().getSimpleName() + "_" + System.identityHashCode(this);

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, setLayoutId(savedInstanceState), container, false);
        return binding.getRoot();
    }

    @Override
    protected void initViews(ViewGroup root) {
        super.initViews(root);
        viewModel = initViewModel();
        binding.setVariable(initVariableId(), viewModel);
        LifecycleOwner owner = getViewLifecycleOwner();
        binding.setLifecycleOwner(owner);
        registerUiEvents(owner);
        initBindingViews();
    }

    /**
     * BR id of the layout variable that takes the view model.
     */
    protected abstract int initVariableId();

    protected void initBindingViews() {
    }

    /**
     * The view model of this page; by default the VM of the class declaration, kept by this
     * fragment.
     */
    @SuppressWarnings("unchecked")
    protected VM initViewModel() {
        return (VM) createViewModel(this, viewModelClass());
    }

    public <T extends ViewModel> T createViewModel(Fragment fragment, Class<T> cls) {
        return new ViewModelProvider(fragment).get(cls);
    }

    /**
     * A view model shared with the other fragments of the activity.
     */
    public <T extends ViewModel> T createViewModel(FragmentActivity activity, Class<T> cls) {
        return new ViewModelProvider(activity).get(cls);
    }

    /**
     * A load of the view model has ended.
     */
    public void loadingComplete() {
        dismissLoadingDialog();
    }

    public void updatePage(PagerInfo pagerInfo) {
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(getContext(), clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * Finishes the hosting activity.
     */
    public void finish() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    private void showLoadingDialog(boolean cancelable) {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showLoadingDialog(cancelable);
        }
    }

    private void dismissLoadingDialog() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).dismissLoadingDialog();
        }
    }

    private void registerUiEvents(LifecycleOwner owner) {
        BaseViewModel.UIChangeLiveData ui = viewModel.getUiLiveData();
        ui.getShowLoadingEvent().observe(owner, cancelable -> showLoadingDialog(Boolean.TRUE.equals(cancelable)));
        ui.getDismissLoadingEvent().observe(owner, v -> dismissLoadingDialog());
        ui.getToastEvent().observe(owner, message -> ToastUtil.showCenterShortToast(message));
        ui.getSnackBarEvent().observe(owner, message -> Snackbar.make(binding.getRoot(), message, Snackbar.LENGTH_SHORT).show());
        ui.getStartActivityEvent().observe(owner, this::startActivityFromEvent);
        ui.getFinishEvent().observe(owner, v -> finish());
        ui.getLoadingCompleteEvent().observe(owner, v -> loadingComplete());
    }

    private void startActivityFromEvent(Map<String, Object> params) {
        startActivity((Class<?>) params.get(BaseViewModel.ParameterField.CLASS),
                (Bundle) params.get(BaseViewModel.ParameterField.BUNDLE));
    }

    /**
     * The VM type argument of the subclass's declaration; BaseViewModel if there is none.
     */
    @SuppressWarnings("unchecked")
    private Class<? extends BaseViewModel> viewModelClass() {
        Class<?> clz = getClass();
        while (clz != null) {
            Type type = clz.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type raw = ((ParameterizedType) type).getRawType();
                if (raw == BaseBindingFragment.class || raw == BaseLazyBindingFragment.class) {
                    Type vm = ((ParameterizedType) type).getActualTypeArguments()[1];
                    return vm instanceof Class ? (Class<? extends BaseViewModel>) vm : BaseViewModel.class;
                }
            }
            clz = clz.getSuperclass();
        }
        return BaseViewModel.class;
    }
}
