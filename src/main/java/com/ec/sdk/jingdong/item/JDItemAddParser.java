/*
 * Translates a cloud item-add request into a JD WareAddRequest, and the JD WareAddResponse back
 * into a CloudItemAddResponse. parseRequest hands the request to buildWareAddRequest, which maps
 * prices, SKUs, dimensions and text fields. When an image is named, it also downloads that image
 * over HTTP through getImageFileItem. parseResponse runs after the JD call and reads only the
 * code, the message and the ware id.
 */
package com.ec.sdk.jingdong.item;

import com.ec.api.CloudShopsChannel;
import com.ec.api.CloudShopsException;
import com.ec.api.CloudShopsRequest;
import com.ec.util.StringUtils;
import com.ec.api.item.domain.Item;
import com.ec.api.item.request.CloudItemAddRequest;
import com.ec.api.item.response.CloudItemAddResponse;
import com.ec.sdk.jingdong.parser.JingdongV20Parser;
import com.ec.util.VixShopUtils;
import com.jd.open.api.sdk.request.JdRequest;
import com.jd.open.api.sdk.request.ware.WareAddRequest;
import com.jd.open.api.sdk.response.AbstractResponse;
import com.jd.open.api.sdk.response.ware.WareAddResponse;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

public class JDItemAddParser implements JingdongV20Parser<CloudItemAddResponse> {

	@Override
	public JdRequest<?> parseRequest(CloudShopsRequest<CloudItemAddResponse> request,
			CloudShopsChannel channel) throws CloudShopsException {
		// Any request that is not a CloudItemAddRequest fails here with a ClassCastException.
		CloudItemAddRequest addRequest = (CloudItemAddRequest)request;
		return buildWareAddRequest(addRequest);
	}

	@Override
	public CloudItemAddResponse parseResponse(AbstractResponse response) throws CloudShopsException {
		WareAddResponse wareAddResponse = (WareAddResponse)response;
		CloudItemAddResponse cloudItemAddResponse = new CloudItemAddResponse();
		// The JD message is always copied into the body. Code "0" counts as success and yields an
		// Item carrying the ware id as a string; any other code is copied, with the message, into
		// the error fields.
		cloudItemAddResponse.setBody(wareAddResponse.getMsg());
		if("0".equals(wareAddResponse.getCode())){
			Item item = new Item();
			item.setItemId(StringUtils.getString(wareAddResponse.getWareId()));
			cloudItemAddResponse.setItem(item);
		}else{			
			cloudItemAddResponse.setErrorCode(wareAddResponse.getCode());
			cloudItemAddResponse.setMsg(wareAddResponse.getMsg());
		}
		return cloudItemAddResponse;
	}
	
	private WareAddRequest buildWareAddRequest(CloudItemAddRequest cloudItemAddRequest) throws CloudShopsException{
		WareAddRequest wareAddRequest = new WareAddRequest();
		wareAddRequest.setCid(StringUtils.getString(cloudItemAddRequest.getCatalogId()));
		wareAddRequest.setAttributes(VixShopUtils.getGoodsAttributes(cloudItemAddRequest.getProps()));		

		wareAddRequest.setCostPrice(cloudItemAddRequest.getCost());//成本价
		wareAddRequest.setItemNum(cloudItemAddRequest.getItemCode());//商家货号
		wareAddRequest.setJdPrice(cloudItemAddRequest.getPrice());
		wareAddRequest.setMarketPrice(cloudItemAddRequest.getMktprice());

		wareAddRequest.setNotes(cloudItemAddRequest.getIntro());		
		// Each new ware is created with option type offsale, and producer, shop category, trade
		// number and UPC are sent as null.
		wareAddRequest.setOptionType("offsale");
		wareAddRequest.setPackListing(cloudItemAddRequest.getPackListing());
		wareAddRequest.setProducter(null);
		wareAddRequest.setService(cloudItemAddRequest.getService());
		wareAddRequest.setShopCategory(null);
		// SKU data is sent only for a non-empty list. toSkuPrises returns an array whose first
		// entry feeds the SKU prices and whose second feeds the SKU stocks, and it is called twice
		// on the same list.
		if(cloudItemAddRequest.getSkus()!=null && cloudItemAddRequest.getSkus().size()>0 ){
			wareAddRequest.setSkuPrices(VixShopUtils.toSkuPrises(cloudItemAddRequest.getSkus())[0]);
			wareAddRequest.setSkuProperties(VixShopUtils.toSkuProperties(cloudItemAddRequest.getSkus()));
			wareAddRequest.setSkuStocks(VixShopUtils.toSkuPrises(cloudItemAddRequest.getSkus())[1]);
		}
		wareAddRequest.setStockNum(StringUtils.getString(cloudItemAddRequest.getStoreNum()));
		wareAddRequest.setTitle(cloudItemAddRequest.getItemName());
		wareAddRequest.setTradeNo(null);
		wareAddRequest.setUpcCode(null);
		
		// Built on every call; the image is fetched only when the request names one.
		String wareImageUrl="http://static.shop.example/"+cloudItemAddRequest.getTenantId()+"/"+cloudItemAddRequest.getItemImage(); 
		// Without an image name, this fresh 10240-byte array (1024*10) is sent unchanged as the
		// ware image.
		byte[] wareImageByte=new byte[1024*10];
		if(cloudItemAddRequest.getItemImage()!=null && !"".equals(cloudItemAddRequest.getItemImage())){
			wareImageByte=getImageFileItem(wareImageUrl);
		}
		wareAddRequest.setWareImage(wareImageByte);//图片地址: $tenantId/$itemImage

		// 长、宽、高未填时默认10，重量未填时默认0.01
		if(cloudItemAddRequest.getLength()!=null && !"".equals(cloudItemAddRequest.getLength())){
			// A given length goes through StringUtils.getInt and back to text. Weight below, by
			// contrast, is sent as given without conversion.
			wareAddRequest.setLength(StringUtils.getInt(cloudItemAddRequest.getLength())+"");
		}else{
			wareAddRequest.setLength("10");
		}
		
		if(cloudItemAddRequest.getHeight()!=null && !"".equals(cloudItemAddRequest.getHeight())){
			wareAddRequest.setHigh(StringUtils.getInt(cloudItemAddRequest.getHeight())+"");
		}else{
			wareAddRequest.setHigh("10");
		}
		
		if(cloudItemAddRequest.getWide()!=null && !"".equals(cloudItemAddRequest.getWide())){
			wareAddRequest.setWide(StringUtils.getInt(cloudItemAddRequest.getWide())+"");
		}else{
			wareAddRequest.setWide("10");;
		}
		
		if(cloudItemAddRequest.getWeight()!=null && !"".equals(cloudItemAddRequest.getWeight())){
			wareAddRequest.setWeight(cloudItemAddRequest.getWeight());	
		}else{
			wareAddRequest.setWeight("0.01");
		}
		
		wareAddRequest.setWrap(cloudItemAddRequest.getWrap());		 //包装
               
		return wareAddRequest;
	}
	
	/** 
	 * 通过URL读取图片，得到byte数组 
	 * @return 图片内容，读取失败时抛出 CloudShopsException
	 */  
	private byte[] getImageFileItem (String url) throws CloudShopsException{ 		
		// A malformed URL or an I/O error is rethrown as CloudShopsException.
		byte[] imageBytes=new byte[1024*10];
		try {
			
			URL urlObject = new URL(url);
			 
			urlObject.openConnection(); 

			// The stream is read in chunks of at most 1024 bytes into a growing buffer. A
			// 2500-byte image, for example, might arrive as 1024, 1024 and 452 bytes before read
			// returns -1.
			BufferedInputStream bis =new BufferedInputStream(urlObject.openStream()); 
			ByteArrayOutputStream out = new ByteArrayOutputStream(1024); 
			byte[] buffer =new byte[1024];
		 
			int size = 0; 

			try {
			while ((size = bis.read(buffer)) != -1) { 

			out.write(buffer, 0, size); 

			} 
			} finally {
				// Closing in finally releases the input stream even when a read throws, before the
				// IOException is rethrown.
				bis.close();
			}

			// On success the 10240-byte starting array is replaced by exactly the bytes read, so
			// the result's length matches the image size.
			imageBytes = out.toByteArray(); 

			out.close();

		} catch (MalformedURLException e1) {
			throw new CloudShopsException(e1);
		} catch (IOException e1) {
			throw new CloudShopsException(e1);
		}
		
		return imageBytes;
	}  
}
