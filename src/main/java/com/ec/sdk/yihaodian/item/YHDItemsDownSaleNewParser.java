/*
 * Fetches one page of the seller's products matching canShow 1 and canSale 0, and turns each into
 * a cloud item with a single sku. parseRequest has to run first, because it stores the channel and
 * page size in fields that parseResponse and its helpers read later. Each instance therefore
 * carries state from one call to the next. parseResponse joins the page's product ids into a
 * comma-separated list and makes two more platform calls, one for prices and one for stock. It
 * merges both results into the items by product id.
 */
package com.ec.sdk.yihaodian.item;

import com.ec.api.CloudShopsChannel;
import com.ec.api.CloudShopsException;
import com.ec.api.CloudShopsRequest;
import com.ec.api.item.domain.Item;
import com.ec.api.item.domain.Sku;
import com.ec.api.item.request.CloudItemsDownSaleRequest;
import com.ec.api.item.response.CloudItemsDownSaleResponse;
import com.ec.sdk.yihaodian.parser.YihaodianV20Parser;
import com.ec.sdk.yihaodian.utils.YihaodianUtils;
import com.ec.util.StringUtils;
import com.yhd.YhdClient;
import com.yhd.common.Request;
import com.yhd.common.Response;
import com.yhd.object.ErrDetailInfo;
import com.yhd.object.product.PmPrice;
import com.yhd.object.product.PmStock;
import com.yhd.object.product.Product;
import com.yhd.request.product.GeneralProductsSearchRequest;
import com.yhd.request.product.ProductsPriceGetRequest;
import com.yhd.request.product.ProductsStockGetRequest;
import com.yhd.response.product.GeneralProductsSearchResponse;
import com.yhd.response.product.ProductsPriceGetResponse;
import com.yhd.response.product.ProductsStockGetResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class YHDItemsDownSaleNewParser implements YihaodianV20Parser<CloudItemsDownSaleResponse>{
	/**
	 * Set by parseRequest. getPmPrice and getPmStock read the seller id, app secret and session
	 * from it, so parseRequest must run before parseResponse.
	 */
	CloudShopsChannel channel=null;
	/**
	 * Formats the time of parsing, not any platform timestamp, into item upTime and sku created.
	 */
	SimpleDateFormat dateFormat=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	/**
	 * Page size kept from the request, used only for the hasNext check in parseResponse.
	 */
	Long pageSize=null;
	@Override
	public Request<?> parseRequest(CloudShopsRequest<CloudItemsDownSaleResponse> request,
			CloudShopsChannel channel) throws CloudShopsException {
		this.channel=channel;
		CloudItemsDownSaleRequest cloudItemsDownSaleRequest=(CloudItemsDownSaleRequest)request;
		GeneralProductsSearchRequest req=new GeneralProductsSearchRequest();
		 req.setCanShow(1);
		 req.setCanSale(0);
		 // Page and row count go to the platform as ints. The row count comes from the same page
		 // size stored in the field above.
		 req.setCurPage(StringUtils.getInt(cloudItemsDownSaleRequest.getPage()));
		 this.pageSize=cloudItemsDownSaleRequest.getPageSize();
		 req.setPageRows(StringUtils.getInt(cloudItemsDownSaleRequest.getPageSize()));
		 return req;
	}

	@Override
	public CloudItemsDownSaleResponse parseResponse(Response response) throws CloudShopsException {
		GeneralProductsSearchResponse generalProductsSearchResponse=(GeneralProductsSearchResponse)response;
		CloudItemsDownSaleResponse cloudItemsDownSaleResponse=new CloudItemsDownSaleResponse();
		// totalResults is set before the error check, so it is filled even when the search reports
		// errors.
		cloudItemsDownSaleResponse.setTotalResults(StringUtils.getLong(generalProductsSearchResponse.getTotalCount()));
		// A zero error count means success. Otherwise only the error entries are copied and no
		// items are set.
		if(generalProductsSearchResponse.getErrorCount().intValue() ==0){
			List<Product> products=generalProductsSearchResponse.getProductList()==null ? null : generalProductsSearchResponse.getProductList().getProduct();
			if(products!=null && products.size()>0){
				 StringBuffer sb=new StringBuffer();
				 String productIds=null;
				 Item item=null;
				 List<Item> items=null;
				 for (Product product : products) {
					// Ids that are null, empty or the text "null" are left out of the lookup list,
					// but those products still become items in the second loop.
					if(product.getProductId()!=null && !"".equals(product.getProductId()) && !"null".equals(product.getProductId())){
							sb.append(product.getProductId()).append(",");
					}
				 }
				 // Strips the trailing comma: ids 11 and 22 build "11,22," and become "11,22". If
				 // no id was kept, productIds stays null and is passed to both lookups as null.
				 if(sb!=null && sb.length()>0 && sb.toString().endsWith(",")){
					 productIds=sb.substring(0, sb.toString().length()-1);
				 }
				 // One price call and one stock call cover the whole page. Each returns an empty
				 // map when its call reports errors or has no list.
				 Map<Long,Double> pmPricesMap=this.getPmPrice(productIds);
				 Map<Long,Integer> pmStocksMap=this.getPmStock(productIds);
				 items=new ArrayList<Item>();
				 for (Product product : products) {
					 item=new Item();
					 item.setItemId(StringUtils.getString(product.getProductId()));
					 item.setOuterId(product.getOuterId());
					 item.setItemName(product.getProductCname());
					 Double price=null;
					 Integer store=null;
					 // A product with no matching map entry keeps price and store null. Those
					 // nulls are then passed on to toCloudSku.
					 if(product.getProductId()!=null && !"".equals(product.getProductId())){
						 if(pmPricesMap!=null && pmPricesMap.size()>0 && pmPricesMap.get(product.getProductId())!=null){
							 price=pmPricesMap.get(product.getProductId());
							 item.setPrice(StringUtils.getString(price));
							 // The lookup returns only the non-member price, so the same value
							 // fills price, market price and cost.
							 item.setMktprice(StringUtils.getString(price));
							 item.setCost(StringUtils.getString(price));
						 }
						 if(pmStocksMap!=null && pmStocksMap.size()>0 && pmStocksMap.get(product.getProductId())!=null){
							 store=pmStocksMap.get(product.getProductId());
							 item.setStoreNum(store);
						 }
					 }
					 item.setUpTime(dateFormat.format(new Date()));
					 item.setCatalogId(product.getCategoryId());
					 item.setState(0);
					 item.setReleaseState(1);
					 item.setStuffStatus("new");
					 item.setFreightPayer("seller");
					 // isMarketable copies the product's own canSale flag instead of a fixed
					 // value.
					 item.setIsMarketable(product.getCanSale());
					 item.setIsSpec(1);
					 item.setSkus(this.toCloudSku(product,price,store));
					 items.add(item);
				}
				 cloudItemsDownSaleResponse.setItems(items);
				 // A full page sets hasNext. With page size 20, 20 items give true and 19 give
				 // false. An empty product list skips this block, so hasNext and items stay unset.
				 if(items.size()>=this.pageSize){
					 cloudItemsDownSaleResponse.setHasNext(true);
				 }else{
					 cloudItemsDownSaleResponse.setHasNext(false);
				 }
			 }
		}else{
			// Each error entry overwrites errorCode and msg, so only the last entry's values
			// remain.
			List<ErrDetailInfo> errDetailInfos=generalProductsSearchResponse.getErrInfoList().getErrDetailInfo();
			for (ErrDetailInfo errDetailInfo : errDetailInfos) {
				cloudItemsDownSaleResponse.setErrorCode(errDetailInfo.getErrorCode());
				cloudItemsDownSaleResponse.setMsg(errDetailInfo.getErrorDes());
			}
		}
		return cloudItemsDownSaleResponse;
	}
	
	 /**
	  * Builds a one-element sku list from the product, with both sku id and item id set to the
	  * product id. It returns null only when the product is null.
	  */
	 private List<Sku> toCloudSku(Product product,Double price,Integer store){
		 List<Sku> skus=null;
		 if(product!=null){
			 skus=new ArrayList<Sku>();
			 Sku sku=new Sku();
			 sku.setSkuId(StringUtils.getString(product.getProductId()));
			 // Price, market price, cost and stock are copied only when the product id is present.
			 // Otherwise they stay unset on the sku.
			 if(product.getProductId()!=null && !"".equals(product.getProductId())){
				   sku.setPrice(StringUtils.getString(price));
				   sku.setMktprice(StringUtils.getString(price));
				   sku.setCost(StringUtils.getString(price));
				   sku.setStore(store);			 }
			 sku.setSkuName(product.getProductCname());
			 sku.setCreated(dateFormat.format(new Date()));
			 sku.setItemId(StringUtils.getString(product.getProductId()));
			 sku.setOuterId(product.getOuterId());
			 sku.setSpec(YihaodianUtils.getYihaodianSpec());
			 sku.setState(0);
			 skus.add(sku);
		 }
		 return skus;
	 } 
	 
	 /**
	  * Sends the comma-separated ids to the platform through a new YhdClient, built from the
	  * channel's seller id and app secret and called with the session. Maps each product id to its
	  * non-member price.
	  */
	 private Map<Long,Double>getPmPrice(String productIds){
			Map<Long,Double> map=new HashMap<Long, Double>();
			YhdClient yhdClient = new YhdClient("https://openapi.yhd.com/app/api/rest/router",channel.getAccountToken().getSellerId(), channel.getAccountToken().getAppSecret());
			ProductsPriceGetRequest productsPriceGetRequest=new ProductsPriceGetRequest();
			productsPriceGetRequest.setProductIdList(productIds);
			ProductsPriceGetResponse getProductsPriceResponse=yhdClient.excute(productsPriceGetRequest, channel.getAccountToken().getSession());
			if(getProductsPriceResponse.getErrorCount().intValue() ==0 && getProductsPriceResponse.getPmPriceList()!=null){
				List<PmPrice> pmPrices=getProductsPriceResponse.getPmPriceList().getPmPrice();
				if(pmPrices!=null && pmPrices.size()>0){
					for (PmPrice pmPrice : pmPrices) {
						   map.put(pmPrice.getProductId(), pmPrice.getNonMemberPrice());
					}
				}
			}
		 return map;
	}
	 
	/**
	 * Same pattern as getPmPrice, but for stock: each product id maps to its vs value. The map is
	 * empty if the call reports errors or returns no list.
	 */
	private Map<Long,Integer>getPmStock(String productIds){
		Map<Long,Integer> map=new HashMap<Long, Integer>();
		YhdClient yhdClient = new YhdClient("https://openapi.yhd.com/app/api/rest/router",channel.getAccountToken().getSellerId(), channel.getAccountToken().getAppSecret());
		ProductsStockGetRequest productsStockGetRequest=new ProductsStockGetRequest();
		productsStockGetRequest.setProductIdList(productIds);
		ProductsStockGetResponse productsStockGetResponse=yhdClient.excute(productsStockGetRequest, channel.getAccountToken().getSession());
		if(productsStockGetResponse.getErrorCount().intValue() ==0 && productsStockGetResponse.getPmStockList()!=null){
			List<PmStock> pmStocks=productsStockGetResponse.getPmStockList().getPmStock();
			if(pmStocks!=null && pmStocks.size()>0){
				for (PmStock pmStock : pmStocks) {
					map.put(pmStock.getProductId(), pmStock.getVs());
				}
			}
		}
		return map;
	}

}
