/*
 * An empty base type that bounds the presenter parameter of BaseActivity and BaseFragment.
 */
package com.brarefen.common.base;

public class BasePresenter {
}
