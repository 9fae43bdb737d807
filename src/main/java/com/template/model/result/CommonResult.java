/*
 * Builds response objects through static ok and fail factories and constructors. They fill the
 * inherited code, message, success flag and data, and turn the numeric status into text.
 * ResponseStatusEnum supplies the default SUCCESS and FAILED values. Null properties are left out
 * of the JSON.
 */
package com.template.model.result;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.template.common.result.Code;
import com.template.common.result.ResponseStatusEnum;

import java.io.Serializable;
import java.util.Map;

/**
 * Description: 返回消息Bean
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class CommonResult<T> extends  BaseResult implements Serializable {
	/**
	 * 自定义业务状态
	 */
	private Integer status;
	private Boolean success;
	private String msg;
	/**
	 * 返回数据
	 */
	private T data;

	private static final long serialVersionUID = 3616484754899974346L;

	public static CommonResult ok() {//创建一个成功,返回码为与成功返回码相同的类
		return ok(Integer.toString(ResponseStatusEnum.SUCCESS.getStatus()), ResponseStatusEnum.SUCCESS.getMsg());
	}

	public static <T> CommonResult<T> ok(T data) {//创建一个泛型，含有一个参数成功
		return new CommonResult<>(data);
	}

	/**
	 * A single String argument binds here rather than to ok(T data), because this overload is more
	 * specific; so ok("x") sets the message and leaves data null.
	 */
	public static <T> CommonResult<T> ok(String msg) {
		return baseCreate(Integer.toString(ResponseStatusEnum.SUCCESS.getStatus()), msg, true);
	}

	/**
	 * With two String arguments this overload wins over ok(String msg, T data), so the first
	 * string becomes the code.
	 */
	public static <T> CommonResult<T> ok(String code, String msg){
		return baseCreate(code, msg, true);
	}

	public static <T> CommonResult<T> ok(String msg, T data) {
		return baseCreate(Integer.toString(ResponseStatusEnum.SUCCESS.getStatus()), msg, true, data);
	}

	public static <T> CommonResult<T> ok(String code, String msg, T data){
		return baseCreate(code, msg, true, data);
	}

	public static CommonResult fail() {
		return fail(Integer.toString(ResponseStatusEnum.FAILED.getStatus()), ResponseStatusEnum.FAILED.getMsg());
	}

	public static CommonResult fail(String code, String msg) {
		return baseCreate(code, msg,false);
	}

	public static CommonResult fail(String msg){
		return baseCreate(Integer.toString(ResponseStatusEnum.FAILED.getStatus()), msg,false);
	}

	/**
	 * Takes the status and message from the given constant, but success is false whatever that
	 * constant's own flag says.
	 */
	public static CommonResult fail(ResponseStatusEnum EnumCode){
		return baseCreate(Integer.toString(EnumCode.getStatus()), EnumCode.getMsg(), false);
	}

	public CommonResult() {
	}

	/**
	 * The status, the message and the success flag all come from the Code rather than being forced
	 * to true or false.
	 */
	public CommonResult(Code code, T data) {
		this.setCode(Integer.toString(code.getStatus()));
		this.setMessage(code.getMsg());
		this.setSuccess(code.getSuccess());
		this.setData(data);
	}

	public CommonResult(T data) { //成功的返回
		this.setCode(Integer.toString(ResponseStatusEnum.SUCCESS.status()));
		this.setMessage(ResponseStatusEnum.SUCCESS.msg());
		this.setSuccess(ResponseStatusEnum.SUCCESS.success());
		this.setData(data);
	}

	public CommonResult(ResponseStatusEnum EnumCode) { //错误的返回
		this.setCode(Integer.toString(EnumCode.status()));
		this.setMessage(EnumCode.msg());
		this.setSuccess(EnumCode.success());
	}

	/**
	 * Used by the ok and fail factories that take no data, so data stays null and is omitted from
	 * the JSON.
	 */
	private static <T> CommonResult<T> baseCreate(String code, String msg, boolean success) { //公共创建体
		CommonResult<T> result = new CommonResult<>();
		result.setCode(code);
		result.setSuccess(success);
		result.setMessage(msg);

		return result;
	}

	private static <T> CommonResult<T> baseCreate(String code, String msg, boolean success, T data) { //公共创建体
		CommonResult<T> result = new CommonResult<>();
		result.setCode(code);
		result.setSuccess(success);
		result.setMessage(msg);
		result.setData(data);

		return result;
	}

	/**
	 * 根据指定错误信息枚举创建返回结果
	 * @param responseStatus
	 * @return
	 */
	public static CommonResult resultValue(ResponseStatusEnum responseStatus) {
		return new CommonResult(responseStatus);
	}

	/**
	 * 返回出错消息提示(Map类型)
	 * @param map
	 * @return
	 */
	public static CommonResult errorMap(Map map) {
		// This resolves to the (Code, T) constructor, so the map goes into data and the message
		// stays FAILED's default.
		return new CommonResult(ResponseStatusEnum.FAILED, map);
	}

	/**
	 * 返回出错消息提示(String类型)
	 * @param msg
	 * @return
	 */
	public static CommonResult errorMsg(String msg) {
		// Likewise, msg is stored as data and not as the message.
		return new CommonResult(ResponseStatusEnum.FAILED,msg);
	}


	/**
	 * 设置成功结果
	 * @param data
	 * @return
	 */
	public CommonResult<T> setResult(T data) {
		// Returns this so the call can be chained.
		this.setData(data);
		return this;
	}


	/**
	 * Unchecked cast of the inherited data to T; a mismatched type fails only where the caller
	 * uses the value.
	 */
	@Override
	public T getData() {
		return (T) super.getData();
	}
}
