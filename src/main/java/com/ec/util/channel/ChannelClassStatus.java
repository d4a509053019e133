/*
 * Integer constants for standard product classification status: 0 unfiled, 1 mall, 2 group and 3
 * microblog.
 */
package com.ec.util.channel;

import java.io.Serializable;

/**
 * 标准商品分类状态 
 */
public class ChannelClassStatus implements Serializable{
	private static final long serialVersionUID = -3682176851458810164L;
	
	public static final Integer UNFILED = 0;  //未归类
	
	public static final Integer MALL = 1;
	
	public static final Integer GROUP = 2;
	
	public static final Integer MICROBLOG = 3; //微博
}
