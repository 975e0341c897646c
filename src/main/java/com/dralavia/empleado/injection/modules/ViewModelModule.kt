/*
 * Registers with Koin three view models, created through Android's ViewModel mechanism, and two
 * use cases kept as single shared instances.
 */
package com.dralavia.empleado.injection.modules

import com.dralavia.empleado.ui.base.MainActivityViewModel
import com.dralavia.empleado.ui.login.LoginViewModel
import com.dralavia.empleado.ui.reset.ResetContainerViewModel
import com.dralavia.empleado.usescases.LoginUseCase
import com.dralavia.empleado.usescases.ResetUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val viewModelModule: Module = module {
    viewModel { MainActivityViewModel(get()) }
    // Each get() resolves one constructor parameter by type from any loaded Koin module, so
    // resolution fails at creation time if a type has no definition.
    viewModel { LoginViewModel(get(), get(), get(), get()) }
    viewModel { ResetContainerViewModel(get(), get()) }

    // use cases
    single { LoginUseCase(get()) }
    single { ResetUseCase(get()) }
}
