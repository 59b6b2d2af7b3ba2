package no.selrilia.commonapp;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import javax.annotation.processing.Generated;

@OriginatingElement(
    topLevelClass = SettingsPushCategoriesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@Generated("dagger.hilt.android.processor.internal.androidentrypoint.InjectorEntryPointGenerator")
public interface SettingsPushCategoriesFragment_GeneratedInjector {
  void injectSettingsPushCategoriesFragment(SettingsPushCategoriesFragment settingsPushCategoriesFragment);
}
