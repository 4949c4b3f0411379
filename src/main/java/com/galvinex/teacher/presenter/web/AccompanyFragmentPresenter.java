/*
 * Plain class with no base type and no members.
 */
package com.galvinex.teacher.presenter.web;

public class AccompanyFragmentPresenter  {

}
