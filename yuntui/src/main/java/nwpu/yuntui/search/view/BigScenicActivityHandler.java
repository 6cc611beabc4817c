/*
 * Runs the scenic-detail screen's work on the handler's thread. An ANALYTICAL_DATA payload is
 * split at "***" into a JSON array of places and a comment part. The array is parsed into
 * SearchInformation records that are appended to the activity's informationlist, and then
 * UPDATE_INFO is posted to BigScenicActivity.bigScenicHandler. UPDATE_INFO fills the title area
 * from the first record and the hot-sight area from the second. Any exception in either step posts
 * SERVER_FAIL, which shows a toast and closes the activity.
 */
package nwpu.yuntui.search.view;

import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.webkit.WebSettings;
import android.webkit.WebSettings.PluginState;
import android.webkit.WebSettings.RenderPriority;
import android.webkit.WebSettings.TextSize;
import android.widget.LinearLayout;
import android.widget.Toast;

import nwpu.yuntui.R;
import nwpu.yuntui.search.dataStorage.SearchInformation;
import nwpu.yuntui.util.DownLoadImage;
import nwpu.yuntui.application.IPAddress;

import org.json.JSONArray;
import org.json.JSONObject;

//景区详情页的 Handler：解析并展示景区详情
class BigScenicActivityHandler extends Handler {
	
	/**
	 * Every view, list and counter changed below belongs to this activity, so the handler must
	 * only run while it exists.
	 */
	private final BigScenicActivity activity;
	
	BigScenicActivityHandler(BigScenicActivity ac){
		
		activity = ac;
	}
	
	@Override
	public void handleMessage(Message msg){
		
		int i;
		switch(msg.what){
		case BigScenicActivity.ANALYTICAL_DATA:      //获取景区详情数据并解析
			
			//"***"前半部分为景点数据，后半部分为评论数据
						try{
							String substring = null;
							String[] s = null;
							// If the payload has no "***", indexOf returns -1, substring(0, -1)
							// throws, and the catch turns it into SERVER_FAIL. For example,
							// "[{...}]***nocomment" gives result "[{...}]" and source "nocomment".
							String result =  msg.obj.toString().substring(0, msg.obj.toString().indexOf("***"));
							String source =  msg.obj.toString().substring(msg.obj.toString().indexOf("***")+3);
					 		JSONArray array = new JSONArray(result);
			  			    // The comment part is parsed and applied again on every pass with the
			  			    // same values; only the SearchInformation record differs per element.
			  			    // An empty array adds nothing, so the later get(0) in UPDATE_INFO
			  			    // throws and leads to SERVER_FAIL.
			  			    for(       i=0;i<array.length();i++){
					 			     activity.bigScenicLength = array.length();   //记录地点数目
				            	     SearchInformation information = new SearchInformation();
				            	     JSONObject object = (JSONObject) array.get(i);
				            	     // optInt and optString return 0 or an empty string for absent
				            	     // keys, so missing fields give defaults here instead of
				            	     // exceptions.
				            	     information.setId(object.optInt("id"));
				            	     information.setName(object.optString("name"));
				            	     information.setProvince(object.optString("province"));
				            	     information.setDescription(object.optString("description"));
				            	     information.setTel(object.optString("tel"));
				            	     information.setCity(object.optString("city"));
				            	     information.setTitleimage(object.optString("titleimage"));
				            	     information.setOutofdate(object.optInt("outofdate"));
				            	     information.setDizhi(object.optString("dizhi"));
				            	     information.setLocation(object.optString("location"));
				            	     information.setType(object.optString("type"));
				            	     information.setYes(object.optInt("yes"));
				            	     information.setNo(object.optInt("no"));
				            	     information.setCommentNumber(object.optInt("commentNumber"));
				            	     information.setParentId(object.optInt("parentId"));
				            	     information.setHuodong(object.optString("huodong"));
				            	     information.setWebsite(object.optString("website"));	 

				            	     if(!source.equals("nocomment")){      //有评论时才解析评论
						            	      JSONObject source_object = new JSONObject(source);

						            	      String content = source_object.optString("content");
						            		  activity.username.setText(source_object.optString("username"));
						            		  activity.commenttime.setText(source_object.optString("commenttime"));
						            		  activity.description.setText(content);
						            		 
						            		  // opt returns null when "userimage" is absent, so
						            		  // toString throws and the catch reports SERVER_FAIL.
						            		  // The last path segment is passed as the third
						            		  // argument, so "/upload/u/a.jpg" gives "a.jpg".
						            		  substring = source_object.opt ("userimage").toString();
					            			  s = substring.split("/");  
					            			  DownLoadImage.asynchronousDownload(activity.imageView1,IPAddress.getIP()+ source_object.opt("userimage").toString(), s[s.length-1]);        
						            	      // An absent "stars" key gives 0, which shows an
						            	      // empty rating bar.
						            	      activity.source_ratingBar.setRating(source_object.optInt("stars"));
				            	     }
				            	     else{
				            	    	    activity.xinxi_layout.setVisibility(LinearLayout.GONE);
				            	    	    activity.noSource.setText("期待你的新故事哦~~");
				            	     }
				            	     
				            	     activity.informationlist.add(information);
			  		    }
			  		    
						// Display is deferred to a separate UPDATE_INFO message, so it only runs
						// after every element has been parsed and added.
						Message stopdialogmessage = BigScenicActivity.bigScenicHandler.obtainMessage();
						stopdialogmessage.what = BigScenicActivity.UPDATE_INFO;
						BigScenicActivity.bigScenicHandler.sendMessage(stopdialogmessage);
			  		    
						}catch(Exception e){
							Message handler_error = BigScenicActivity.bigScenicHandler.obtainMessage();
							handler_error.what = BigScenicActivity.SERVER_FAIL;
							BigScenicActivity.bigScenicHandler.sendMessage(handler_error);
						}
				break;
		case BigScenicActivity.UPDATE_INFO:    //解析数据并展示在对应的位置
			try{
			     // Index 0 is treated as the scenic area itself. UPDATE_INFO assumes
			     // ANALYTICAL_DATA has already filled the list.
			     SearchInformation title = activity.informationlist.get(0);				     
					
				 	String[] pictureName = title.getTitleimage().split("/");
					DownLoadImage.asynchronousDownload(activity.title_imageView, IPAddress.getIP()+ title.getTitleimage(), pictureName[pictureName.length-1]);	
					activity.title_scenic_name.setText(title.getName());
					// When yes is not greater than no, the rating is 0. This branch also covers
					// yes = no = 0, so the division below never divides by zero.
					if(title.getYes()-title.getNo()<=0)
						activity.title_ratingBar.setRating((float) 0);
					else{
						// The cast applies to getYes() before the multiply, so the division is in
						// float. For yes = 3 and no = 1 this gives 15 / 4 = 3.75 stars.
						float x = (float) title.getYes()*5/(title.getYes()+title.getNo());
						activity.title_ratingBar.setRating(x);
					}
					activity.title_scenic_address.setText(title.getDizhi());
					
					/*网页内容加载*/
					WebSettings webSettings = activity.content_webView.getSettings();    
					activity.content_webView.setHorizontalScrollBarEnabled(false);//水平不显示小方块
					activity.content_webView.setBackgroundColor(Color.TRANSPARENT);	/*background transparent:透明*/

					webSettings.setRenderPriority(RenderPriority.HIGH);//设置网页加载的优先级
					webSettings.setBlockNetworkImage(false);
					webSettings.setTextSize(TextSize.LARGER);		
					webSettings.setLoadWithOverviewMode(true);
					webSettings.setSupportZoom(true); // 支持缩放
					webSettings.setBuiltInZoomControls(false);//全屏放大缩小按键
					webSettings.setDisplayZoomControls(false);
					webSettings.setJavaScriptEnabled(true); //设置js可用
					webSettings.setUseWideViewPort(false);
					webSettings.setAllowFileAccess(true);   //支持文件流操作
					webSettings.setPluginState(PluginState.ON); //插件的支持
					webSettings.setSupportMultipleWindows(false);//不允许弹出多窗口
					// The description is treated as an HTML fragment with no base URL, so relative
					// links or images inside it have nothing to resolve against.
					activity.content_webView.loadDataWithBaseURL(null, title.getDescription(), "text/html", "UTF-8", null);
             
			     // bigScenicLength holds the array size from the parse step. A single place means
			     // there is no second record to show, so the hot-sight panel is hidden.
			     if(activity.bigScenicLength==1){
			    	 activity.hot_sight_layout.setVisibility(LinearLayout.GONE);
			     }else{
				     SearchInformation title_2 = activity.informationlist.get(1);	
						
						 String[] pictureName2 =	title_2.getTitleimage().split("/");
						DownLoadImage.asynchronousDownload(activity.hot_imageView, IPAddress.getIP()+ title_2.getTitleimage(), pictureName2[pictureName2.length-1]);				
						activity.hot_sight_name.setText(title_2.getName());
						activity.hot_sight_type.setText(title_2.getType());
						activity.hot_sight_address.setText(title_2.getDizhi());
						activity.hot_sight_hint.setVisibility(LinearLayout.GONE);
						if(title_2.getYes()-title_2.getNo()<=0){
							activity.hot_ratingBar.setRating((float) 0);
						}else{
							// This uses the same yes-share-of-five formula as the title rating,
							// applied to the second record.
							float x_2 = (float) title_2.getYes()*5/(title_2.getYes()+title_2.getNo());
							activity.hot_ratingBar.setRating(x_2);
					}				
			     }         
		}catch(Exception e){
			Message handler_error = BigScenicActivity.bigScenicHandler.obtainMessage();
			handler_error.what = BigScenicActivity.SERVER_FAIL;
			BigScenicActivity.bigScenicHandler.sendMessage(handler_error);
		}
			// These lines run even after an exception, so the details layout becomes visible while
			// a queued SERVER_FAIL is still pending.
			activity.loading_layout.setVisibility(LinearLayout.GONE);
			activity.details_layout.setVisibility(LinearLayout.VISIBLE);
			break;
		case BigScenicActivity.SERVER_FAIL:     //Handler error message
			// Every parse or display failure ends here and closes the detail screen.
			Toast.makeText(activity.getApplicationContext(),"服务器响应失败", Toast.LENGTH_SHORT).show();
			activity.finish();
			break;
			
		case BigScenicActivity.COLLECT_SUCCESS:    //收藏成功
			Toast.makeText(activity.getApplicationContext(), "收藏成功", Toast.LENGTH_SHORT).show();
			break;
			
		case BigScenicActivity.COLLECT_FAIL:    //收藏失败或已收藏, 菜单图标换回未收藏
			Toast.makeText(activity.getApplicationContext(), "收藏失败", Toast.LENGTH_SHORT).show();
			// This requires popMenuList to hold at least two entries; index 1 is the item whose
			// icon is reset.
			activity.popMenuList.get(1).setResource(R.drawable.icon_aixin);
			break;

		default:
			// Codes not handled above fall through to the base Handler.
			super.handleMessage(msg);
		}

	}
}
