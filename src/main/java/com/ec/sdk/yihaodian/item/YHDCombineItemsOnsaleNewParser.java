/*
 * Lists one page of combined products and turns each into an Item whose Skus are the combined
 * product's children. Price and stock lookups are batched: the page's product ids are joined into
 * one comma-separated list, and one call each returns maps keyed by product id. The conversion
 * loop then reads those maps. toCloudSku does the same for each product's children, using one
 * detail call and one batched price call. parseRequest stores both the channel used for
 * credentials and the requested page size that parseResponse needs for hasNext, so it must run
 * first on the same instance.
 */
package com.ec.sdk.yihaodian.item;

import com.ec.api.CloudShopsChannel;
import com.ec.api.CloudShopsException;
import com.ec.api.CloudShopsRequest;
import com.ec.api.item.domain.Item;
import com.ec.api.item.domain.Sku;
import com.ec.api.item.request.CloudCombineItemsOnsaleRequest;
import com.ec.api.item.response.CloudCombineItemsOnsaleResponse;
import com.ec.sdk.yihaodian.parser.YihaodianV20Parser;
import com.ec.sdk.yihaodian.utils.YihaodianUtils;
import com.ec.util.StringUtils;
import com.yhd.YhdClient;
import com.yhd.common.Request;
import com.yhd.common.Response;
import com.yhd.object.ErrDetailInfo;
import com.yhd.object.product.ComChildProd;
import com.yhd.object.product.ComProduct;
import com.yhd.object.product.PmPrice;
import com.yhd.object.product.PmStock;
import com.yhd.request.product.CombineProductGetRequest;
import com.yhd.request.product.CombineProductsSearchRequest;
import com.yhd.request.product.ProductsPriceGetRequest;
import com.yhd.request.product.ProductsStockGetRequest;
import com.yhd.response.product.CombineProductGetResponse;
import com.yhd.response.product.CombineProductsSearchResponse;
import com.yhd.response.product.ProductsPriceGetResponse;
import com.yhd.response.product.ProductsStockGetResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 组合商品列表转换
 *
 */
public class YHDCombineItemsOnsaleNewParser implements YihaodianV20Parser<CloudCombineItemsOnsaleResponse> {


    /**
     * Set by parseRequest and read by every helper that builds a client and passes the session.
     */
    CloudShopsChannel channel = null;

    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * Recorded by parseRequest and compared with the number of converted items to decide hasNext.
     */
    Long pageSize = null;


    @Override
    public Request<?> parseRequest(CloudShopsRequest<CloudCombineItemsOnsaleResponse> request, CloudShopsChannel channel) throws CloudShopsException {
        this.channel = channel;

        CloudCombineItemsOnsaleRequest cloudCombineItemsGetRequest = (CloudCombineItemsOnsaleRequest) request;


        // Unlike a filtered search, only the page number and the row count are set here, with no
        // canShow or canSale filter.
        CombineProductsSearchRequest req = new CombineProductsSearchRequest();
        req.setCurPage(StringUtils.getInt(cloudCombineItemsGetRequest.getPage()));

        pageSize = cloudCombineItemsGetRequest.getPageSize();

        req.setPageRows(StringUtils.getInt(cloudCombineItemsGetRequest.getPageSize()));

        return req;
    }

    @Override
    public CloudCombineItemsOnsaleResponse parseResponse(Response response) throws CloudShopsException {
        CombineProductsSearchResponse searchCombineProductsResponse = (CombineProductsSearchResponse) response;

        CloudCombineItemsOnsaleResponse cloudCombineItemsGetResponse = new CloudCombineItemsOnsaleResponse();
        // The total count is copied before the error check, so it is present even on error
        // responses.
        cloudCombineItemsGetResponse.setTotalResults(StringUtils.getLong(searchCombineProductsResponse.getTotalCount()));
        // 如果errorcount不为0,没有返回product
        if (searchCombineProductsResponse.getErrorCount() != 0) {
            // Only the last error detail's code and message survive the loop.
            List<ErrDetailInfo> errDetailInfos = searchCombineProductsResponse.getErrInfoList().getErrDetailInfo();
            for (ErrDetailInfo errDetailInfo : errDetailInfos) {
                cloudCombineItemsGetResponse.setErrorCode(errDetailInfo.getErrorCode());
                cloudCombineItemsGetResponse.setMsg(errDetailInfo.getErrorDes());
            }
            return cloudCombineItemsGetResponse;
        }

        List<ComProduct> comProducts = searchCombineProductsResponse.getComProductList() == null ? null : searchCombineProductsResponse.getComProductList().getComProduct();
        if (comProducts != null && comProducts.size() > 0) {
            // Joins the usable ids with commas. For example, ids 101, 102 and 103 give
            // "101,102,103,", and the trailing comma is then cut off to leave "101,102,103".
            // Products that are null or have a null id are left out.
            StringBuffer sb = new StringBuffer();
            String productIds = null;
            for (ComProduct product : comProducts) {
                if (product != null && product.getProductId() != null && !"".equals(product.getProductId()) && !"null".equals(product.getProductId())) {
                    sb.append(product.getProductId()).append(",");
                }
            }
            // If no product contributed an id, productIds stays null and that null is what the two
            // lookups send.
            if (sb != null && sb.length() > 0 && sb.toString().endsWith(",")) {
                productIds = sb.substring(0, sb.toString().length() - 1);
            }

            // One price call and one stock call cover the whole page. Both helpers return a map,
            // possibly empty, and never null.
            Map<Long, Double> pmPricesMap = getPmPrice(productIds);
            Map<Long, Integer> pmStocksMap = getPmStock(productIds);

            List<Item> items = new ArrayList<Item>();
            for (ComProduct comProduct : comProducts) {
                Item item = new Item();
                item.setItemId(StringUtils.getString(comProduct.getProductId()));
                item.setOuterId(comProduct.getOuterId());
                item.setItemName(comProduct.getProductCname());

                Double price = null;
                Integer store = null;
                if (comProduct.getProductId() != null && !"".equals(comProduct.getProductId())) {
                    // Products absent from the price map keep an unset price rather than failing.
                    if (pmPricesMap != null && pmPricesMap.size() > 0 && pmPricesMap.get(comProduct.getProductId()) != null) {
                        price = pmPricesMap.get(comProduct.getProductId());
                        item.setPrice(StringUtils.getString(price));
                        item.setMktprice(StringUtils.getString(price));
                        // cost receives the same non-member price as price and mktprice, since the
                        // map holds only that one value.
                        item.setCost(StringUtils.getString(price));
                    }
                    if (pmStocksMap != null && pmStocksMap.size() > 0 && pmStocksMap.get(comProduct.getProductId()) != null) {
                        // The stock level is the vs value that getPmStock stored for this id. It
                        // stays unset when the id has no entry.
                        store = pmStocksMap.get(comProduct.getProductId());
                        item.setStoreNum(store);
                    }
                }

                item.setUpTime(dateFormat.format(new Date()));
                item.setCatalogId(comProduct.getCategoryId());
                item.setState(0);
                item.setReleaseState(1);
                item.setStuffStatus("new");
                item.setFreightPayer("seller");
                // isMarketable mirrors the product's own canSale value instead of being a
                // constant.
                item.setIsMarketable(comProduct.getCanSale());
                item.setIsSpec(1);
                item.setSkus(toCloudSku(comProduct));
                items.add(item);
            }

            cloudCombineItemsGetResponse.setItems(items);

            // Each product yields exactly one item, so this compares the page's product count with
            // the requested size. With pageSize 20, 20 products give true and 12 give false. When
            // the page is empty, this whole block is skipped and hasNext is left unset.
            if (items.size() >= pageSize) {
                cloudCombineItemsGetResponse.setHasNext(true);// 有下一页
            } else {
                cloudCombineItemsGetResponse.setHasNext(false);// 无下一页
            }
        }

        return cloudCombineItemsGetResponse;
    }

    /**
     * Fetches one combined product's detail and maps each non-null child to a Sku, with a single
     * batched price lookup for all children. It returns an empty list on an error count or when
     * there are no children.
     */
    private List<Sku> toCloudSku(ComProduct product) {
        List<Sku> skus = new ArrayList<Sku>();

        // A new client is built per call from the channel's seller id and app secret.
        YhdClient yhdClient = new YhdClient("https://openapi.yhd.com/app/api/rest/router", channel.getAccountToken().getSellerId(), channel.getAccountToken().getAppSecret());
        // 调用一号店接口获取单条组合商品详情
        CombineProductGetRequest combineProductGetRequest = new CombineProductGetRequest();
        combineProductGetRequest.setProductId(product.getProductId());
        CombineProductGetResponse getCombineProductResponse = yhdClient.excute(combineProductGetRequest, channel.getAccountToken().getSession());

        // 如果errorcount不为0,返回空的sku列表
        if (getCombineProductResponse.getErrorCount() != 0) {
            return skus;
        }
        List<ComChildProd> comChildProds = getCombineProductResponse.getComChildProdList() == null ? null : getCombineProductResponse.getComChildProdList().getComChildProd();
        if (comChildProds != null && comChildProds.size() > 0) {
            // The children's ids are joined the same way as the page ids, for example "201,202"
            // for two children.
            StringBuffer sb = new StringBuffer();
            String productIds = null;
            for (ComChildProd comChildProd : comChildProds) {
                if (comChildProd != null && comChildProd.getProductId() != null && !"".equals(comChildProd.getProductId()) && !"null".equals(comChildProd.getProductId())) {
                    sb.append(comChildProd.getProductId()).append(",");
                }
            }
            if (sb != null && sb.length() > 0 && sb.toString().endsWith(",")) {
                productIds = sb.substring(0, sb.toString().length() - 1);
            }
            // One price call covers all of this product's children.
            Map<Long, Double> pmPricesMap = getPmPrice(productIds);

            for (ComChildProd comChildProd : comChildProds) {
                if (comChildProd != null) {
                    Sku sku = new Sku();
                    sku.setSkuId(StringUtils.getString(comChildProd.getProductId()));

                    Double price = null;
                    if (comChildProd.getProductId() != null && !"".equals(comChildProd.getProductId())) {
                        if (pmPricesMap != null && pmPricesMap.size() > 0 && pmPricesMap.get(comChildProd.getProductId()) != null) {
                            price = pmPricesMap.get(comChildProd.getProductId());
                            sku.setPrice(StringUtils.getString(price));
                            sku.setMktprice(StringUtils.getString(price));
                            sku.setCost(StringUtils.getString(price));
                        }
                    }
                    // Child stock comes from the detail's productNum, not from a stock lookup.
                    sku.setStore(comChildProd.getProductNum());
                    sku.setSkuName(comChildProd.getProductCname());
                    sku.setCreated(dateFormat.format(new Date()));
                    // Every Sku points back to its parent through the parent's product id.
                    sku.setItemId(StringUtils.getString(product.getProductId()));
                    sku.setOuterId(comChildProd.getOuterId());
                    sku.setSpec(YihaodianUtils.getYihaodianSpec());
                    sku.setState(0);
                    skus.add(sku);
                }
            }
        }

        return skus;
    }

    // 调用一号店接口获取多条商品价格
    private Map<Long, Double> getPmPrice(String productIds) {
        Map<Long, Double> map = new HashMap<Long, Double>();

        YhdClient yhdClient = new YhdClient("https://openapi.yhd.com/app/api/rest/router", channel.getAccountToken().getSellerId(), channel.getAccountToken().getAppSecret());
        ProductsPriceGetRequest productsPriceGetRequest = new ProductsPriceGetRequest();
        productsPriceGetRequest.setProductIdList(productIds);
        ProductsPriceGetResponse productsPriceGetResponse = yhdClient.excute(productsPriceGetRequest, channel.getAccountToken().getSession());
        if (productsPriceGetResponse.getErrorCount() == 0 && productsPriceGetResponse.getPmPriceList() != null) {
            List<PmPrice> pmPrices = productsPriceGetResponse.getPmPriceList().getPmPrice();
            if (pmPrices != null && pmPrices.size() > 0) {
                for (PmPrice pmPrice : pmPrices) {
                    map.put(pmPrice.getProductId(), pmPrice.getNonMemberPrice());
                }
            }
        }
        return map;
    }

    // 调用一号店接口获取多条商品库存
    private Map<Long, Integer> getPmStock(String productIds) {
        Map<Long, Integer> map = new HashMap<Long, Integer>();

        YhdClient yhdClient = new YhdClient("https://openapi.yhd.com/app/api/rest/router", channel.getAccountToken().getSellerId(), channel.getAccountToken().getAppSecret());
        ProductsStockGetRequest productsStockGetRequest = new ProductsStockGetRequest();
        productsStockGetRequest.setProductIdList(productIds);
        ProductsStockGetResponse productsStockGetResponse = yhdClient.excute(productsStockGetRequest, channel.getAccountToken().getSession());
        if (productsStockGetResponse.getErrorCount() == 0 && productsStockGetResponse.getPmStockList() != null) {
            List<PmStock> pmStocks = productsStockGetResponse.getPmStockList().getPmStock();
            if (pmStocks != null && pmStocks.size() > 0) {
                for (PmStock pmStock : pmStocks) {
                    map.put(pmStock.getProductId(), pmStock.getVs());
                }
            }
        }
        return map;
    }

}
